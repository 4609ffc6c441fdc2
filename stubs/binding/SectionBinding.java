// Stand-in for an unidentified view binding of an expandable section: its content and its toggle icon.
package binding;

import android.view.View;
import android.widget.ImageView;

public class SectionBinding {
    public View content;
    public ImageView toggleIcon;
}
