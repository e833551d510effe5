/*
 * Pages through one of seven fixed lists of asset JPEGs in a full-screen gallery. The list comes
 * from the "zuopinIndex" extra, and when the "type" extra is 1 the gallery stops at the eighth
 * page. onCreate sets the layout, then XHCFindViews reads the extras, fills bitmapAd through
 * initBitmaps and builds the adapter before it is attached, since getCount reads bitmapAd. getView
 * decodes each page through CreateBitmap and caches it in dataCache by position, and the selection
 * listener recycles cached pages more than three positions from the first visible one. A click on
 * a page moves to the next one, or finishes on the last allowed page.
 */
package com.dm.jmmh;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;

public class Content extends Activity {
    /**
     * Chooses the list in initBitmaps; read from the launching intent, with 0 when the extra is
     * absent.
     */
    private int zuopinIndex;
	/**
	 * Set to the application context in XHCFindViews.
	 */
	public static Context context;
    private RelativeLayout layout;
    private TextView tv;
    private ImageView back,arrow;
	/**
	 * Shared by every Content instance through the static showToast, so one Toast object is reused
	 * for every message.
	 */
	private static Toast mToast = null;
    private DetailGallery starGallery;
    /**
     * Asset paths in page order; array position equals gallery position. initBitmaps assigns it
     * only for index 0 through 6, so any other index leaves it null.
     */
    private String bitmapAd[];
    private imageAdapter adapter=null;
    private int ys=0;
    /**
     * 1 selects the trial mode that caps the gallery at 8 pages; any other value shows the whole
     * list.
     */
    private  int type;
    /**
     * Decoded pages keyed by gallery position. getView adds entries and onItemSelected removes and
     * recycles those outside the window around the visible page.
     */
    private SparseArray<Bitmap> dataCache;
    /**
     * Static and set in XHCFindViews; CreateBitmap opens every asset through it, so it must be set
     * before the first getView decodes a page.
     */
    public static AssetManager am;
    /**
     * Decodes an asset in two passes over two separate streams: the first reads only the image
     * size, the second decodes pixels with inSampleSize set from that size. For a 600 by 900
     * image, x is ceil(600/150) = 4 and y is ceil(900/150) = 6, and the larger, 6, is requested so
     * both sides end near or below 150. Images that already fit in 150 by 150 keep a sample size
     * of 1.
     */
    private Bitmap CreateBitmap(String fileName) {
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inDither = false;
		// A null config lets the decoder pick the pixel format from the image itself.
		o.inPreferredConfig = null;
		o.inJustDecodeBounds = true;
		o.inSampleSize = 1;
		// A bounds-only decode fills in outWidth and outHeight without reading pixels.
		try {
			InputStream bounds = am.open(fileName);
			BitmapFactory.decodeStream(bounds, null, o);
			bounds.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		float imagew = 150;
		float imageh = 150;
		// imageh and imagew are floats, so the division keeps its fraction before ceil: 901/150
		// gives ceil(6.0067) = 7, where integer division would give 6.
		int y = (int) Math.ceil(o.outHeight / imageh);
		int x = (int) Math.ceil(o.outWidth / imagew);

		if (y > 1 || x > 1) {
			// The larger of the two ratios wins, so the side that overshoots the most sets the
			// shrink factor.
			if (x < y) {
				o.inSampleSize = y;
			} else {
				o.inSampleSize = x;
			}
		}

		// The second decode has to return pixels, so bounds-only mode is switched off, and a fresh
		// stream is opened because the first one was read to its end and closed.
		o.inJustDecodeBounds = false;
		InputStream is = null;
		try {
			is = am.open(fileName);
		} catch (IOException e) {
			e.printStackTrace();
		}
		// If the second open failed, is is still null here, and the close below is skipped.
		Bitmap bitmap = BitmapFactory.decodeStream(is, null, o);
		if (is != null) {
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return bitmap;
	}		

    
    //初始化控件
    private void XHCFindViews() {
        tv=(TextView) findViewById(R.id.yeshu);
        layout=(RelativeLayout) findViewById(R.id.backlayout);
        back=(ImageView) findViewById(R.id.imageViewback);
        arrow=(ImageView) findViewById(R.id.imageViewarrow);
    	// Besides finding views, this sets the shared state the adapter relies on: am must exist
    	// before CreateBitmap runs, and dataCache before getView stores into it. The launching
    	// intent must carry an extras bundle, because getExtras() is used directly.
    	context = getApplicationContext();
		am = this.getAssets();
		dataCache = new SparseArray<Bitmap>();    
		zuopinIndex=getIntent().getExtras().getInt("zuopinIndex", 0);
		type=getIntent().getExtras().getInt("type", 0);
    	// initBitmaps runs before the adapter is created, so getCount and getView see the chosen
    	// list from their first call.
    	initBitmaps(zuopinIndex);

	    starGallery = (DetailGallery)findViewById(R.id.stargallery);
	    adapter=new imageAdapter();
	    
	    // The arrow and back images behave the same: each hides backlayout and closes this
	    // activity.
	    arrow.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				layout.setVisibility(View.GONE);
				Content.this.finish();
			}
		});
	    back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				layout.setVisibility(View.GONE);
				Content.this.finish();
			}
		});
    }

  
 

	/**
	 * Assigns bitmapAd one hard-coded list by index: 121 paths for 0, 52 for 1, 151 for 2, 76 for
	 * 3, 72 for 4, 116 for 5 and 9 for 6. The order within each list is the page order the gallery
	 * shows.
	 */
	private void initBitmaps(int index) {
		 if(index==0){
	    		String[] bitmaps={
	            		"dxfmj/001.jpg","dxfmj/002.jpg","dxfmj/003.jpg","dxfmj/004.jpg","dxfmj/005.jpg",
	            		"dxfmj/006.jpg","dxfmj/007.jpg","dxfmj/008.jpg","dxfmj/009.jpg","dxfmj/010.jpg",
	            		"dxfmj/011.jpg","dxfmj/012.jpg","dxfmj/013.jpg","dxfmj/014.jpg","dxfmj/015.jpg",
	            		"dxfmj/016.jpg","dxfmj/017.jpg","dxfmj/018.jpg","dxfmj/019.jpg","dxfmj/020.jpg",
	            		"dxfmj/021.jpg","dxfmj/022.jpg","dxfmj/023.jpg","dxfmj/024.jpg","dxfmj/025.jpg",
	            		"dxfmj/026.jpg","dxfmj/027.jpg","dxfmj/028.jpg","dxfmj/029.jpg","dxfmj/030.jpg",
	            		"dxfmj/031.jpg","dxfmj/032.jpg","dxfmj/033.jpg","dxfmj/034.jpg","dxfmj/035.jpg",
	            		"dxfmj/036.jpg","dxfmj/037.jpg","dxfmj/038.jpg","dxfmj/039.jpg","dxfmj/040.jpg",
	            		"dxfmj/041.jpg","dxfmj/042.jpg","dxfmj/043.jpg","dxfmj/044.jpg","dxfmj/045.jpg",
	            		"dxfmj/046.jpg","dxfmj/047.jpg","dxfmj/048.jpg","dxfmj/049.jpg","dxfmj/050.jpg",
	            		"dxfmj/051.jpg","dxfmj/052.jpg","dxfmj/053.jpg","dxfmj/054.jpg","dxfmj/055.jpg",
	            		"dxfmj/056.jpg","dxfmj/057.jpg","dxfmj/058.jpg","dxfmj/059.jpg","dxfmj/060.jpg",
	            		"dxfmj/061.jpg","dxfmj/062.jpg","dxfmj/063.jpg","dxfmj/064.jpg","dxfmj/065.jpg",
	            		"dxfmj/066.jpg","dxfmj/067.jpg","dxfmj/068.jpg","dxfmj/069.jpg","dxfmj/070.jpg",
	            		"dxfmj/071.jpg","dxfmj/072.jpg","dxfmj/073.jpg","dxfmj/074.jpg","dxfmj/075.jpg",
	            		"dxfmj/076.jpg","dxfmj/077.jpg","dxfmj/078.jpg","dxfmj/079.jpg","dxfmj/080.jpg",
	            		"dxfmj/081.jpg","dxfmj/082.jpg","dxfmj/083.jpg","dxfmj/084.jpg","dxfmj/085.jpg",
	            		"dxfmj/086.jpg","dxfmj/087.jpg","dxfmj/088.jpg","dxfmj/089.jpg","dxfmj/090.jpg",
	            		"dxfmj/091.jpg","dxfmj/092.jpg","dxfmj/093.jpg","dxfmj/094.jpg","dxfmj/095.jpg",
	            		"dxfmj/096.jpg","dxfmj/097.jpg","dxfmj/098.jpg","dxfmj/099.jpg","dxfmj/100.jpg",
	            		"dxfmj/101.jpg","dxfmj/102.jpg","dxfmj/103.jpg","dxfmj/104.jpg","dxfmj/105.jpg",
	            		"dxfmj/106.jpg","dxfmj/107.jpg","dxfmj/108.jpg","dxfmj/109.jpg","dxfmj/110.jpg",
	            		"dxfmj/111.jpg","dxfmj/112.jpg","dxfmj/113.jpg","dxfmj/114.jpg","dxfmj/115.jpg",
	            		"dxfmj/116.jpg","dxfmj/117.jpg","dxfmj/118.jpg","dxfmj/119.jpg","dxfmj/120.jpg",
	            		"dxfmj/121.jpg"};
	    		bitmapAd=bitmaps;
			}else if(index==1){
	    		String[] bitmaps={
	            		"gshjdl/1.jpg",
                    "gshjdl/2.jpg",
                    "gshjdl/3.jpg",
                    "gshjdl/4.jpg",
                    "gshjdl/5.jpg",
                    "gshjdl/6.jpg",
                    "gshjdl/7.jpg",
                    "gshjdl/8.jpg",
                    "gshjdl/9.jpg",
                    "gshjdl/10.jpg",
                    "gshjdl/11.jpg",
                    "gshjdl/12.jpg",
                    "gshjdl/13.jpg",
                    "gshjdl/14.jpg",
                    "gshjdl/15.jpg",
                    "gshjdl/16.jpg",
                    "gshjdl/17.jpg",
                    "gshjdl/18.jpg",
                    "gshjdl/19.jpg",
                    "gshjdl/20.jpg",
                    "gshjdl/21.jpg",
                    "gshjdl/22.jpg",
                    "gshjdl/23.jpg",
                    "gshjdl/24.jpg",
                    "gshjdl/25.jpg",
                    "gshjdl/26.jpg",
                    "gshjdl/27.jpg",
                    "gshjdl/28.jpg",
                    "gshjdl/29.jpg",
                    "gshjdl/30.jpg",
                    "gshjdl/31.jpg",
                    "gshjdl/32.jpg",
                    "gshjdl/33.jpg",
                    "gshjdl/34.jpg",
                    "gshjdl/35.jpg",
                    "gshjdl/36.jpg",
                    "gshjdl/37.jpg",
                    "gshjdl/38.jpg",
                    "gshjdl/39.jpg",
                    "gshjdl/40.jpg",
                    "gshjdl/41.jpg",
                    "gshjdl/42.jpg",
                    "gshjdl/43.jpg",
                    "gshjdl/44.jpg",
                    "gshjdl/45.jpg",
                    "gshjdl/46.jpg",
                    "gshjdl/47.jpg",
                    "gshjdl/48.jpg",
                    "gshjdl/49.jpg",
                    "gshjdl/50.jpg",
                    "gshjdl/51.jpg",
                    "gshjdl/52.jpg",
	            };
	    		bitmapAd=bitmaps;
			} else if(index==2){
	    		String[] bitmaps={
	            		"gshjdym/1.jpg",
	        	        "gshjdym/2.jpg",
	        	        "gshjdym/3.jpg",
	        	        "gshjdym/4.jpg",
	        	        "gshjdym/5.jpg",
	        	        "gshjdym/6.jpg",
	        	        "gshjdym/7.jpg",
	        	        "gshjdym/8.jpg",
	        	        "gshjdym/9.jpg",
	        	        "gshjdym/10.jpg",
	        	        "gshjdym/11.jpg",
	        	        "gshjdym/12.jpg",
	        	        "gshjdym/13.jpg",
	        	        "gshjdym/14.jpg",
	        	        "gshjdym/15.jpg",
	        	        "gshjdym/16.jpg",
	        	        "gshjdym/17.jpg",
	        	        "gshjdym/18.jpg",
	        	        "gshjdym/19.jpg",
	        	        "gshjdym/20.jpg",
	        	        "gshjdym/21.jpg",
	        	        "gshjdym/22.jpg",
	        	        "gshjdym/23.jpg",
	        	        "gshjdym/24.jpg",
	        	        "gshjdym/25.jpg",
	        	        "gshjdym/26.jpg",
	        	        "gshjdym/27.jpg",
	        	        "gshjdym/28.jpg",
	        	        "gshjdym/29.jpg",
	        	        "gshjdym/30.jpg",
	        	        "gshjdym/31.jpg",
	        	        "gshjdym/32.jpg",
	        	        "gshjdym/33.jpg",
	        	        "gshjdym/34.jpg",
	        	        "gshjdym/35.jpg",
	        	        "gshjdym/36.jpg",
	        	        "gshjdym/37.jpg",
	        	        "gshjdym/38.jpg",
	        	        "gshjdym/39.jpg",
	        	        "gshjdym/40.jpg",
	        	        "gshjdym/41.jpg",
	        	        "gshjdym/42.jpg",
	        	        "gshjdym/43.jpg",
	        	        "gshjdym/44.jpg",
	        	        "gshjdym/45.jpg",
	        	        "gshjdym/46.jpg",
	        	        "gshjdym/47.jpg",
	        	        "gshjdym/48.jpg",
	        	        "gshjdym/49.jpg",
	        	        "gshjdym/50.jpg",
	        	        "gshjdym/51.jpg",
	        	        "gshjdym/52.jpg",
	        	        "gshjdym/53.jpg",
	        	        "gshjdym/54.jpg",
	        	        "gshjdym/55.jpg",
	        	        "gshjdym/56.jpg",
	        	        "gshjdym/57.jpg",
	        	        "gshjdym/58.jpg",
	        	        "gshjdym/59.jpg",
	        	        "gshjdym/60.jpg",
	        	        "gshjdym/61.jpg",
	        	        "gshjdym/62.jpg",
	        	        "gshjdym/63.jpg",
	        	        "gshjdym/64.jpg",
	        	        "gshjdym/65.jpg",
	        	        "gshjdym/66.jpg",
	        	        "gshjdym/67.jpg",
	        	        "gshjdym/68.jpg",
	        	        "gshjdym/69.jpg",
	        	        "gshjdym/70.jpg",
	        	        "gshjdym/71.jpg",
	        	        "gshjdym/72.jpg",
	        	        "gshjdym/73.jpg",
	        	        "gshjdym/74.jpg",
	        	        "gshjdym/75.jpg",
	        	        "gshjdym/76.jpg",
	        	        "gshjdym/77.jpg",
	        	        "gshjdym/78.jpg",
	        	        "gshjdym/79.jpg",
	        	        "gshjdym/80.jpg",
	        	        "gshjdym/81.jpg",
	        	        "gshjdym/82.jpg",
	        	        "gshjdym/83.jpg",
	        	        "gshjdym/84.jpg",
	        	        "gshjdym/85.jpg",
	        	        "gshjdym/86.jpg",
	        	        "gshjdym/87.jpg",
	        	        "gshjdym/88.jpg",
	        	        "gshjdym/89.jpg",
	        	        "gshjdym/90.jpg",
	        	        "gshjdym/91.jpg",
	        	        "gshjdym/92.jpg",
	        	        "gshjdym/93.jpg",
	        	        "gshjdym/94.jpg",
	        	        "gshjdym/95.jpg",
	        	        "gshjdym/96.jpg",
	        	        "gshjdym/97.jpg",
	        	        "gshjdym/98.jpg",
	        	        "gshjdym/99.jpg",
	        	        "gshjdym/100.jpg",
	        	        "gshjdym/101.jpg",
	        	        "gshjdym/102.jpg",
	        	        "gshjdym/103.jpg",
	        	        "gshjdym/104.jpg",
	        	        "gshjdym/105.jpg",
	        	        "gshjdym/106.jpg",
	        	        "gshjdym/107.jpg",
	        	        "gshjdym/108.jpg",
	        	        "gshjdym/109.jpg",
	        	        "gshjdym/110.jpg",
	        	        "gshjdym/111.jpg",
	        	        "gshjdym/112.jpg",
	        	        "gshjdym/113.jpg",
	        	        "gshjdym/114.jpg",
	        	        "gshjdym/115.jpg",
	        	        "gshjdym/116.jpg",
	        	        "gshjdym/117.jpg",
	        	        "gshjdym/118.jpg",
	        	        "gshjdym/119.jpg",
	        	        "gshjdym/120.jpg",
	        	        "gshjdym/121.jpg",
	        	        "gshjdym/122.jpg",
	        	        "gshjdym/123.jpg",
	        	        "gshjdym/124.jpg",
	        	        "gshjdym/125.jpg",
	        	        "gshjdym/126.jpg",
	        	        "gshjdym/127.jpg",
	        	        "gshjdym/128.jpg",
	        	        "gshjdym/129.jpg",
	        	        "gshjdym/130.jpg",
	        	        "gshjdym/131.jpg",
	        	        "gshjdym/132.jpg",
	        	        "gshjdym/133.jpg",
	        	        "gshjdym/134.jpg",
	        	        "gshjdym/135.jpg",
	        	        "gshjdym/136.jpg",
	        	        "gshjdym/137.jpg",
	        	        "gshjdym/138.jpg",
	        	        "gshjdym/139.jpg",
	        	        "gshjdym/140.jpg",
	        	        "gshjdym/141.jpg",
	        	        "gshjdym/142.jpg",
	        	        "gshjdym/143.jpg",
	        	        "gshjdym/144.jpg",
	        	        "gshjdym/145.jpg",
	        	        "gshjdym/146.jpg",
	        	        "gshjdym/147.jpg",
	        	        "gshjdym/148.jpg",
	        	        "gshjdym/149.jpg",
	        	        "gshjdym/150.jpg",
	        	        "gshjdym/151.jpg",
	            };
	    		bitmapAd=bitmaps;
			} else if(index==3){
	    		String[] bitmaps={
                "kpder/1.jpg",
        "kpder/2.jpg",
        "kpder/3.jpg",
        "kpder/4.jpg",
        "kpder/5.jpg",
        "kpder/6.jpg",
        "kpder/7.jpg",
        "kpder/8.jpg",
        "kpder/9.jpg",
        "kpder/10.jpg",
        "kpder/11.jpg",
        "kpder/12.jpg",
        "kpder/13.jpg",
        "kpder/14.jpg",
        "kpder/15.jpg",
        "kpder/16.jpg",
        "kpder/17.jpg",
        "kpder/18.jpg",
        "kpder/19.jpg",
        "kpder/20.jpg",
        "kpder/21.jpg",
        "kpder/22.jpg",
        "kpder/23.jpg",
        "kpder/24.jpg",
        "kpder/25.jpg",
        "kpder/26.jpg",
        "kpder/27.jpg",
        "kpder/28.jpg",
        "kpder/29.jpg",
        "kpder/30.jpg",
        "kpder/31.jpg",
        "kpder/32.jpg",
        "kpder/33.jpg",
        "kpder/34.jpg",
        "kpder/35.jpg",
        "kpder/36.jpg",
        "kpder/37.jpg",
        "kpder/38.jpg",
        "kpder/39.jpg",
        "kpder/40.jpg",
        "kpder/41.jpg",
        "kpder/42.jpg",
        "kpder/43.jpg",
        "kpder/44.jpg",
        "kpder/45.jpg",
        "kpder/46.jpg",
        "kpder/47.jpg",
        "kpder/48.jpg",
        "kpder/49.jpg",
        "kpder/50.jpg",
        "kpder/51.jpg",
        "kpder/52.jpg",
        "kpder/53.jpg",
        "kpder/54.jpg",
        "kpder/55.jpg",
        "kpder/56.jpg",
        "kpder/57.jpg",
        "kpder/58.jpg",
        "kpder/59.jpg",
        "kpder/60.jpg",
        "kpder/61.jpg",
        "kpder/62.jpg",
        "kpder/63.jpg",
        "kpder/64.jpg",
        "kpder/65.jpg",
        "kpder/66.jpg",
        "kpder/67.jpg",
        "kpder/68.jpg",
        "kpder/69.jpg",
        "kpder/70.jpg",
        "kpder/71.jpg",
        "kpder/72.jpg",
        "kpder/73.jpg",
        "kpder/74.jpg",
        "kpder/75.jpg",
        "kpder/76.jpg",
	            };
	    		bitmapAd=bitmaps;
			} else if(index==4){
	    		String[] bitmaps={
                    "rctdys/1.jpg",
        "rctdys/2.jpg",
        "rctdys/3.jpg",
        "rctdys/4.jpg",
        "rctdys/5.jpg",
        "rctdys/6.jpg",
        "rctdys/7.jpg",
        "rctdys/8.jpg",
        "rctdys/9.jpg",
        "rctdys/10.jpg",
        "rctdys/11.jpg",
        "rctdys/12.jpg",
        "rctdys/13.jpg",
        "rctdys/14.jpg",
        "rctdys/15.jpg",
        "rctdys/16.jpg",
        "rctdys/17.jpg",
        "rctdys/18.jpg",
        "rctdys/19.jpg",
        "rctdys/20.jpg",
        "rctdys/21.jpg",
        "rctdys/22.jpg",
        "rctdys/23.jpg",
        "rctdys/24.jpg",
        "rctdys/25.jpg",
        "rctdys/26.jpg",
        "rctdys/27.jpg",
        "rctdys/28.jpg",
        "rctdys/29.jpg",
        "rctdys/30.jpg",
        "rctdys/31.jpg",
        "rctdys/32.jpg",
        "rctdys/33.jpg",
        "rctdys/34.jpg",
        "rctdys/35.jpg",
        "rctdys/36.jpg",
        "rctdys/37.jpg",
        "rctdys/38.jpg",
        "rctdys/39.jpg",
        "rctdys/40.jpg",
        "rctdys/41.jpg",
        "rctdys/42.jpg",
        "rctdys/43.jpg",
        "rctdys/44.jpg",
        "rctdys/45.jpg",
        "rctdys/46.jpg",
        "rctdys/47.jpg",
        "rctdys/48.jpg",
        "rctdys/49.jpg",
        "rctdys/50.jpg",
        "rctdys/51.jpg",
        "rctdys/52.jpg",
        "rctdys/53.jpg",
        "rctdys/54.jpg",
        "rctdys/55.jpg",
        "rctdys/56.jpg",
        "rctdys/57.jpg",
        "rctdys/58.jpg",
        "rctdys/59.jpg",
        "rctdys/60.jpg",
        "rctdys/61.jpg",
        "rctdys/62.jpg",
        "rctdys/63.jpg",
        "rctdys/64.jpg",
        "rctdys/65.jpg",
        "rctdys/66.jpg",
        "rctdys/67.jpg",
        "rctdys/68.jpg",
        "rctdys/69.jpg",
        "rctdys/70.jpg",
        "rctdys/71.jpg",
        "rctdys/72.jpg",
	            };
	    		bitmapAd=bitmaps;
			} else if(index==5){
	    		String[] bitmaps={"wemydm/1.jpg",
                "wemydm/2.jpg",
                "wemydm/3.jpg",
                "wemydm/4.jpg",
                "wemydm/5.jpg",
                "wemydm/6.jpg",
                "wemydm/7.jpg",
                "wemydm/8.jpg",
                "wemydm/9.jpg",
                "wemydm/10.jpg",
                "wemydm/11.jpg",
                "wemydm/12.jpg",
                "wemydm/13.jpg",
                "wemydm/14.jpg",
                "wemydm/15.jpg",
                "wemydm/16.jpg",
                "wemydm/17.jpg",
                "wemydm/18.jpg",
                "wemydm/19.jpg",
                "wemydm/20.jpg",
                "wemydm/21.jpg",
                "wemydm/22.jpg",
                "wemydm/23.jpg",
                "wemydm/24.jpg",
                "wemydm/25.jpg",
                "wemydm/26.jpg",
                "wemydm/27.jpg",
                "wemydm/28.jpg",
                "wemydm/29.jpg",
                "wemydm/30.jpg",
                "wemydm/31.jpg",
                "wemydm/32.jpg",
                "wemydm/33.jpg",
                "wemydm/34.jpg",
                "wemydm/35.jpg",
                "wemydm/36.jpg",
                "wemydm/37.jpg",
                "wemydm/38.jpg",
                "wemydm/39.jpg",
                "wemydm/40.jpg",
                "wemydm/41.jpg",
                "wemydm/42.jpg",
                "wemydm/43.jpg",
                "wemydm/44.jpg",
                "wemydm/45.jpg",
                "wemydm/46.jpg",
                "wemydm/47.jpg",
                "wemydm/48.jpg",
                "wemydm/49.jpg",
                "wemydm/50.jpg",
                "wemydm/51.jpg",
                "wemydm/52.jpg",
                "wemydm/53.jpg",
                "wemydm/54.jpg",
                "wemydm/55.jpg",
                "wemydm/56.jpg",
                "wemydm/57.jpg",
                "wemydm/58.jpg",
                "wemydm/59.jpg",
                "wemydm/60.jpg",
                "wemydm/61.jpg",
                "wemydm/62.jpg",
                "wemydm/63.jpg",
                "wemydm/64.jpg",
                "wemydm/65.jpg",
                "wemydm/66.jpg",
                "wemydm/67.jpg",
                "wemydm/68.jpg",
                "wemydm/69.jpg",
                "wemydm/70.jpg",
                "wemydm/71.jpg",
                "wemydm/72.jpg",
                "wemydm/73.jpg",
                "wemydm/74.jpg",
                "wemydm/75.jpg",
                "wemydm/76.jpg",
                "wemydm/77.jpg",
                "wemydm/78.jpg",
                "wemydm/79.jpg",
                "wemydm/80.jpg",
                "wemydm/81.jpg",
                "wemydm/82.jpg",
                "wemydm/83.jpg",
                "wemydm/84.jpg",
                "wemydm/85.jpg",
                "wemydm/86.jpg",
                "wemydm/87.jpg",
                "wemydm/88.jpg",
                "wemydm/89.jpg",
                "wemydm/90.jpg",
                "wemydm/91.jpg",
                "wemydm/92.jpg",
                "wemydm/93.jpg",
                "wemydm/94.jpg",
                "wemydm/95.jpg",
                "wemydm/96.jpg",
                "wemydm/97.jpg",
                "wemydm/98.jpg",
                "wemydm/99.jpg",
                "wemydm/100.jpg",
                "wemydm/101.jpg",
                "wemydm/102.jpg",
                "wemydm/103.jpg",
                "wemydm/104.jpg",
                "wemydm/105.jpg",
                "wemydm/106.jpg",
                "wemydm/107.jpg",
                "wemydm/108.jpg",
                "wemydm/109.jpg",
                "wemydm/110.jpg",
                "wemydm/111.jpg",
                "wemydm/112.jpg",
                "wemydm/113.jpg",
                "wemydm/114.jpg",
                "wemydm/115.jpg",
                "wemydm/116.jpg",
	            };
	    		bitmapAd=bitmaps;
			} else if(index==6){
	    		// At 9 entries this is the shortest list, so even here the eighth page that type 1
	    		// stops at exists.
	    		String[] bitmaps={"sfch/1.jpg",
	        	        "sfch/2.jpg",
	        	        "sfch/3.jpg",
	        	        "sfch/4.jpg",
	        	        "sfch/5.jpg",
	        	        "sfch/6.jpg",
	        	        "sfch/7.jpg",
	        	        "sfch/8.jpg",
	        	        "sfch/9.jpg",
	            };
	    		bitmapAd=bitmaps;
			}
	
	}
    
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN); 
	    // requestWindowFeature has to run before setContentView, because Android throws once
	    // content has been added.
	    requestWindowFeature(Window.FEATURE_NO_TITLE);  
        setContentView(R.layout.gallery);
        // XHCFindViews must follow setContentView, since it looks up views in the gallery layout.
        XHCFindViews();
	    // setAdapter comes after XHCFindViews, which creates both starGallery and adapter.
	    starGallery.setAdapter(adapter);
	    starGallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {//点击翻到下一页，最后一页时退出
	        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	            // In type 1 mode position 7 is the last reachable page, so a click there finishes.
	            // Otherwise a click on the last entry finishes, for example position 51 of a
	            // 52-entry list, and any other click selects the next position.
	            if(position+1==8&&type==1){
	            		Content.this.finish();
	            	}else if(position+1==bitmapAd.length){
		        		Content.this.finish();
		            }else{
	            		starGallery.setSelection(position+1);
		            }
	        }});   
	    starGallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view,
					int index, long id) {
				// Keeps a window of seven positions around the first visible one and recycles the
				// rest. With first visible position 10, start is 7 and end is 13, so cached pages
				// 0 to 6 and 14 upward are removed and recycled. Near the beginning, for example
				// first visible 1, start is -2 and the first loop does not run. Each bitmap leaves
				// the cache before recycle, so a later getView decodes it again instead of showing
				// a recycled one.
				final int WIDTH=3;
				int start=starGallery.getFirstVisiblePosition()-WIDTH;
				int end=starGallery.getFirstVisiblePosition()+WIDTH;
				for(int del=0;del<start;del++){
					Bitmap delBitmap=dataCache.get(del);
					if(delBitmap!=null){
						dataCache.remove(del);
						delBitmap.recycle();
					}
				}
				// This loop runs to the last page, so every cached position above the range is
				// visited.
				for(int del=end+1;del<bitmapAd.length;del++){
					Bitmap delBitmap=dataCache.get(del);
					if(delBitmap!=null){
						dataCache.remove(del);
						delBitmap.recycle();
					}
				}
			}
			public void onNothingSelected(AdapterView<?> parent) {
			}
	    });
    }
 
    @Override
    public void onDestroy(){
    	// Drops the cache's references to the decoded pages before the activity is torn down.
    	dataCache.clear();
    	super.onDestroy();
    }
	/**
	 * Reuses one static Toast, so a new message replaces the text on screen instead of queuing
	 * behind it. The Toast keeps the context from its first creation, so callers pass the
	 * application context.
	 */
	public static void showToast(Context mContext, String str,
			int duration) {
		if (mToast == null) {
			mToast = Toast.makeText(mContext, str, duration);
		} else {
			mToast.setText(str);
			mToast.setDuration(duration);
		}
		mToast.show();
	}
	/**
	 * Feeds the gallery from bitmapAd and dataCache; every position it receives is an index into
	 * bitmapAd.
	 */
	private class imageAdapter extends BaseAdapter {

    	@Override
    	public int getCount() {
    		// Type 1 caps the gallery at 8 pages; every list in initBitmaps has at least 9
    		// entries, so all 8 positions exist.
    		if(type==1){
    			return 8;
    		}else{
    			return bitmapAd.length;
    		}
    	}

		/**
		 * Items carry no data of their own; the position itself serves as the item.
		 */
		public Object getItem(int position) {
			return position;
		}
		/**
		 * Besides returning the position as id, this updates the page label and the last-page
		 * toast each time the gallery asks for an id. The label always uses the full list length,
		 * so position 4 of the 52-entry list shows "5/52", in type 1 mode too. ys counts calls
		 * made while on the last allowed page, which is position 7 in type 1 and the last entry
		 * otherwise.
		 */
		public long getItemId(int position) {
			tv.setText((position+1)+"/"+bitmapAd.length);
			if(type==1){
				if(position+1==8){
					ys += 1;
					// The toast appears only when ys first reaches 1; further calls on the same
					// page raise ys and stay silent until a call for another page resets it to 0.
					if (ys == 1) {
						showToast(Content.this.getApplicationContext(),
								"试读部分已看完，请先购买后再观看", Toast.LENGTH_SHORT);
					}
				}else{
					ys = 0;
				}
			}else{
				// Outside type 1 the same counting applies to the last entry of the list, the page
				// where an item click finishes the activity.
				if (position + 1 == bitmapAd.length) {
					ys += 1;
					if (ys == 1) {
						showToast(Content.this.getApplicationContext(),
								"已观看完，再次点击退出", Toast.LENGTH_SHORT);
					}
				} else {
					ys = 0;
				}
			}
			return position;
		}

		/**
		 * Builds a new ImageView on every call instead of reusing convertView. A page already in
		 * dataCache is shown as is; otherwise it is decoded once through CreateBitmap and stored
		 * under its position until onItemSelected trims it.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {

			ImageView imageview = new ImageView(Content.this);
			Bitmap bitmap = dataCache.get(position);
			if (bitmap != null) {
				imageview.setImageBitmap(bitmap);
			} else {
				bitmap = CreateBitmap(bitmapAd[position]);
				imageview.setImageBitmap(bitmap);
				dataCache.put(position, bitmap);
			}

			// FIT_XY stretches the bitmap to fill the view without keeping its aspect ratio, so
			// the downsampled page is scaled up to the full gallery item size.
			imageview.setScaleType(ImageView.ScaleType.FIT_XY);
			imageview.setLayoutParams(new Gallery.LayoutParams(
					Gallery.LayoutParams.FILL_PARENT,
					Gallery.LayoutParams.FILL_PARENT));
			return imageview;
		}
     
    }
}
