/*
 * Declares an abstract base type that implements h2.b_2 and adds no members of its own.
 */
package app.connection;

public abstract class BaseCallback implements h2.b_2 {
}
