package app.context;

public interface TaskContext {
}
