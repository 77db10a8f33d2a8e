package app.codec;

/** Names the serializer class of the annotated type. */
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface SerializedWith { Class<? extends Serializer> with(); }
