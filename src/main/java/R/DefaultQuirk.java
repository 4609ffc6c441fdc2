package R;

import common.Quirk;

/** Quirk that is added on every device. */
public class DefaultQuirk implements Quirk
{
}
