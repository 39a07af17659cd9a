// Stand-in for Matisse (com.zhihu.matisse), which is not served here: a rule the picker applies to
// an image of one of constraintTypes() when the user ticks it; a non-null cause refuses the image.
package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

public abstract class Filter {
    public abstract Set<MimeType> constraintTypes();

    public abstract IncapableCause filter(Context context, Item item);
}
