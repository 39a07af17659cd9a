// Stand-in for Matisse (com.zhihu.matisse), which is not served here: returned by a Filter to
// refuse an image (the picker then does not tick it).
package com.zhihu.matisse.internal.entity;

public class IncapableCause {
}
