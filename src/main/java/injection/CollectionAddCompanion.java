package injection;

/** CollectionAddActivity's companion (the class keeps only its constants). */
public final class CollectionAddCompanion {
}
