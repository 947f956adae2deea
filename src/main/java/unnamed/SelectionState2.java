/*
 * Mutable holder pairing a DownloadException2 target with expanded, checked and hidden flags,
 * exposed through plain getters and setters. All flags start false and the target starts null.
 */
package unnamed;

public class SelectionState2 {
    public DownloadException2 target;
    public boolean expanded;
    public boolean checked;
    public boolean hidden;

    public DownloadException2 getTarget() {
        return target;
    }

    public boolean getExpanded() {
        return expanded;
    }

    public boolean getChecked() {
        return checked;
    }

    public boolean getHidden(){
        return hidden;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setTarget(DownloadException2 target) {
        this.target = target;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }
}
