/*
 * Empty interface that narrows Quirk and adds no methods.
 */
package R;

import common.Quirk;

public interface QuirkFlag extends Quirk
{
}
