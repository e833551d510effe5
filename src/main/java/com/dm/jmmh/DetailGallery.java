/*
 * A plain Gallery that only declares the attribute constructor, so layouts can inflate it from
 * XML.
 */
package com.dm.jmmh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * The page strip of Content's gallery layout.
 */
public class DetailGallery extends Gallery {
	public DetailGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
