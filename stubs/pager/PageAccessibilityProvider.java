// Stands in for ViewPager2's package-private PageAwareAccessibilityProvider: host = the pager it serves.
package pager;

import androidx.viewpager2.widget.ViewPager2;

public class PageAccessibilityProvider {
    public final ViewPager2 host;

    public PageAccessibilityProvider(ViewPager2 host) {
        this.host = host;
    }
}
