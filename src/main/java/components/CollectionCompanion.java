package components;

/** CollectionActivity's companion (the class keeps only its constants). */
public final class CollectionCompanion {
}
