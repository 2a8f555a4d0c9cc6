/*
 * Base row type for mixed lists. head flags a header row and left is a side flag; both stay false
 * until set. It also stores a title, which Nashriye replaces with its own field.
 */
package ir.braderix.sivanmag.models;

public class NashriyeHead {

    private boolean head;
    private String title;
    private boolean left = false;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isHead() {
        return head;
    }

    public void setHead(boolean head) {
        this.head = head;
    }

    public boolean isLeft() {
        return left;
    }

    public void setLeft(boolean left) {
        this.left = left;
    }
}
