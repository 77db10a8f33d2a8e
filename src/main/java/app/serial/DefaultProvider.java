/*
 * No-argument callback whose kind picks the value returned by each invoke: serializer descriptors,
 * enum serializers built from fixed serial names, shared default objects, new state objects,
 * constants or null. Kinds that construct an object build a new one on every call, while the
 * descriptor and DEFAULT kinds hand back shared static fields. Kind 19 throws instead of
 * returning.
 */
package app.serial;

import app.foundation.TextHandle;
import app.foundation.TextController;

import app.widgets.WidgetDefaults;

import app.theme.ContentStyle;
import app.theme.ColorSchemes;
import app.theme.RippleDefaults;


import java.lang.annotation.Annotation;

import unnamed.Size;
import unnamed.VerticalAlignment;

import app.internal.EnumSerializers;

public final class DefaultProvider implements app.functions.Callback {
   public final int kind;

   public DefaultProvider(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      // Kinds 12, 13, 17 and 21 return null, and so does any value below 0 or above 28 through the
      // default branch.
      switch(this.kind) {
      case 0:
         return ValueNodeSerializer.descriptor;
      case 1:
         return NullValueSerializer.descriptor;
      case 2:
         return LiteralSerializer.descriptor;
      case 3:
         return ItemSerializer.descriptor;
      case 4:
         return ListSerializer.descriptor;
      case 5:
         // Names and null annotation entries line up with values() by position, three of each
         // here, so the first constant is written as left.
         return EnumSerializers.create("Alignment", unnamed.Alignment.values(), new String[]{"left", "center", "right"}, new Annotation[][]{null, null, null});
      case 6: {
         // The observer has start called on it before it is returned.
         app.state.StateObserver observer = new app.state.StateObserver(new ActionProvider(4));
         observer.start();
         return observer;
      }
      case 7:
         return app.foundation.FoundationDefaults.DEFAULT;
      case 8:
         return new TextController();
      case 9:
         return new TextHandle(0);
      case 10:
         return Boolean.TRUE;
      case 11:
         return new app.input.InputState();
      case 12:
         return null;
      case 13:
         return null;
      case 14:
         // Kinds 14 and 15 build equal but separate LongValue objects on each call, so two callers
         // never share one.
         return new app.values.LongValue(0L);
      case 15:
         return new app.values.LongValue(0L);
      case 16:
         return EnumSerializers.create("Size", Size.values(), new String[]{"x-small", "small", "medium"}, new Annotation[][]{null, null, null});
      case 17:
         return null;
      case 18:
         return EnumSerializers.create("VerticalAlignment", VerticalAlignment.values(), new String[]{"default", "centered"}, new Annotation[][]{null, null});
      case 19:
         // Kind 19 has no fallback value: invoking it always throws IllegalStateException.
         throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
      case 20:
         return app.context.ContextElements.EMPTY;
      case 21:
         return null;
      case 22:
         return WidgetDefaults.DEFAULT;
      case 23:
         return ColorSchemes.create(0L, 0L, 0L, 0L, 4095);
      case 24:
         // Boxed to a Float by the Object return type.
         return 1.0F;
      case 25:
         return RippleDefaults.DEFAULT;
      case 26:
         return new app.values.IntValue(0);
      case 27:
         return Boolean.TRUE;
      case 28:
         return new ContentStyle(app.graphics.Palette.UNSET, null);
      default:
         return null;
      }
   }
}
