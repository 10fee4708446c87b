package app.core.common.widget.sticky;

/**
 * An entry of an A-Z list with the letter it is filed under.
 */
public class Stickyable<T> {
    public T value;
    public String sortLetters;

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
