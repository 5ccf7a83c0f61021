/*
 * Extras whose map starts with all entries of another extras object. The int constructor ignores
 * its argument and starts from EmptyCreationExtras.INSTANCE.
 */
package app.viewmodel;

public final class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras(int n) {
        this(EmptyCreationExtras.INSTANCE);
    }

    public MutableCreationExtras(CreationExtras creationExtras) {
        super();
        this.map.putAll(creationExtras.map);
    }
}
