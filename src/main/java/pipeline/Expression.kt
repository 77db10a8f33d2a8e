package pipeline

// A pipeline expression; not a value a user may store.
interface Expression
