package app.main.home.label;

/** A filter label of the comment list; checked is its selection state. */
public class CommentLabel {
    public boolean checked;
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
}
