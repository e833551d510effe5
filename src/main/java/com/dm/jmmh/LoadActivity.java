/*
 * Shows a start screen whose log_layout overlay hides itself after about two seconds or on a tap,
 * with zy and gy switching between two panels. The static myHandler turns messages 1 to 7 into
 * showWork calls on the activity held in mActivity. showWork opens a MainActivity filled from the
 * resource arrays for that work index. Its two buttons start Content with that index and type 0 or
 * 1. The first back press on this screen only shows a prompt.
 */
package com.dm.jmmh;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import java.lang.ref.WeakReference;

public class LoadActivity extends Activity implements View.OnClickListener{
	private RelativeLayout log_layout,note_layout,nr_layout;
	private ImageView log,zy,gy;
	private LinearLayout bottom_cd;
	private MainActivity dialog;
	private ScrollView gy_layout;
	private String productId,curPrice,channleId,curItemId;
	public static LoadActivity instance;
	public static final int LEASE_PAYCODE10 =  0;
	public static final int LEASE_PAYCODE02 =  1;
	public static final int LEASE_PAYCODE01 =  2;
	public static final int LEASE_PAYCODE04 =  3;
	public static final int LEASE_PAYCODE06 =  4;
	public static final int LEASE_PAYCODE12 =  5;
	public static final int LEASE_PAYCODE20 =  6;
	/**
	 * iconiv, itemName, itemZt and itemJ are read with the same index in showWork, so each needs 7
	 * entries in matching order, one per work index 0 to 6.
	 */
	private int[] iconiv = { R.drawable.title1, R.drawable.title2,
			R.drawable.title3, R.drawable.title4, R.drawable.title5,
			R.drawable.title6,R.drawable.title7 };
	private int[] itemName = { R.string.name1, R.string.name2,
			R.string.name3, R.string.name4,R.string.name5, R.string.name6,R.string.name7 };
	private int[] itemPic = { R.string.jiage1, R.string.jiage2,
			R.string.jiage3, R.string.jiage4,R.string.jiage5, R.string.jiage6,R.string.jiage7};
	private int[] itemZt = { R.string.zhuangtai1, R.string.zhuangtai2,
			R.string.zhuangtai3, R.string.zhuangtai4,R.string.zhuangtai5, R.string.zhuangtai6,R.string.zhuangtai7};
	private int[] itemJ = { R.string.jianjie1, R.string.jianjie2,
			R.string.jianjie3, R.string.jianjie4,R.string.jianjie5, R.string.jianjie6,R.string.jianjie7};
	/**
	 * Set by showWork and passed to Content by the reader listeners, so it names the work whose
	 * dialog was opened last.
	 */
	private int zuopinIndex;
	private int times = 0;
	private long TimeTicks = 0;
	private Handler handler = new Handler();
	
	private static final int JUMP_FLAG1 = 1;
	private static final int JUMP_FLAG2 = 2;
	private static final int JUMP_FLAG3 = 3;
	private static final int JUMP_FLAG4 = 4;
	private static final int JUMP_FLAG5 = 5;
	private static final int JUMP_FLAG6 = 6;
	private static final int JUMP_FLAG7 = 7;
	/**
	 * Filled in onCreate; the static myHandler reaches the activity only through this reference.
	 */
	private static WeakReference<LoadActivity> mActivity;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	   getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
               WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestFeature has to come before setContentView.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_load);
        mActivity=new WeakReference<LoadActivity>(this);
        instance=this;
        FindViews();
    }
	/**
	 * Message what values 1 to 7 open works 0 to 6; any other value skips the switch and goes only
	 * to the default handling.
	 */
	public static Handler myHandler = new Handler() {
		public void handleMessage(Message msg) {  
		    switch (msg.what) {	
		    case JUMP_FLAG1:
		    	mActivity.get().showWork(0);
		        break;
		    case JUMP_FLAG2:
		    	mActivity.get().showWork(1);
		        break;
		    case JUMP_FLAG3:
		    	mActivity.get().showWork(2);
		        break;
		    case JUMP_FLAG4:
		    	mActivity.get().showWork(3);
		        break;
		    case JUMP_FLAG5:
		    	mActivity.get().showWork(4);
		        break;
		    case JUMP_FLAG6:
		    	mActivity.get().showWork(5);
		        break;
		    case JUMP_FLAG7:
		    	mActivity.get().showWork(6);
		        break;
		    }
		    super.handleMessage(msg); 
		}
	 };
	
	
	
	@Override
	public void onClick(View v) {
	}
	
	private void showWork(final int index) {
		// While a dialog is open, further requests are dropped; the out listener and the back key
		// both clear the field so a later request builds a new one.
		if(dialog==null){
			dialog = new MainActivity(this);
			dialog.setimageTitle(iconiv[index]);
			dialog.settextView1(itemName[index]);
			dialog.settextView2(itemZt[index]);
			dialog.setjianjie(itemJ[index]);
			zuopinIndex=index;
			if(index==6){
				dialog.getimagesdbt().setVisibility(View.GONE);
			}
    		 dialog.setGm(reader(0));
    		 dialog.setSd(reader(1));
    		 dialog.setOut(new View.OnClickListener() {
    				@Override
    				public void onClick(View v) {
            			// The field is cleared so the next showWork call builds a fresh dialog.
            			// Leaving it set would make showWork ignore every later request.
            			dialog.dismiss();
            			dialog = null;
    					}
    		 });
				dialog.setOnKeyListener(new DialogInterface.OnKeyListener()
				{
				public boolean onKey(DialogInterface dialog, int keyCode,
				KeyEvent event)
				{
				// Returning true only for back marks that key as handled; other keys return false
				// and keep their default handling.
				boolean flag = false;
				if (keyCode == KeyEvent.KEYCODE_BACK)
				{
					LoadActivity.this.dialog.dismiss();
					LoadActivity.this.dialog = null;
					flag = true;
				}
				return flag;
				}
				});
				dialog.show();
		}
	}
	/**
	 * The listener of the read (type 0, the full list) and trial (type 1, 8 pages) buttons.
	 */
	private View.OnClickListener reader(final int type) {
		return new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The click is ignored when CommonUtils.isFastDoubleClick() reports true.
					// times is reset so the back-to-exit prompt is shown again on return.
					if(!CommonUtils.isFastDoubleClick()){
						times = 0;
						Intent myintent = new Intent();
						Bundle bundle = new Bundle();
						myintent.setClass(LoadActivity.this,
						Content.class);
						bundle.putInt("zuopinIndex", zuopinIndex);
						bundle.putInt("type", type);
						myintent.putExtras(bundle);
						startActivity(myintent);
					}
				}
			};
	}
	private void FindViews() {
		log_layout=(RelativeLayout) this.findViewById(R.id.log_layout);
		note_layout=(RelativeLayout) this.findViewById(R.id.note_layout);
		bottom_cd=(LinearLayout) this.findViewById(R.id.bottom_cd);
		gy_layout=(ScrollView) this.findViewById(R.id.gy_layout);
		nr_layout=(RelativeLayout) this.findViewById(R.id.nr_layout);
		zy=(ImageView) this.findViewById(R.id.imageViewzy);
		gy=(ImageView) this.findViewById(R.id.imageViewgy);
		log=(ImageView) this.findViewById(R.id.imageViewLog);
		// Removing first keeps a second FindViews call from running two tick chains at once.
		handler.removeCallbacks(TimeElapsed);  
		handler.postDelayed(TimeElapsed,500); 
		log.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				removeLog();
			}
		});
		zy.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// zy and gy act as two tabs: each swaps both backgrounds, shows its own panel and
				// hides the other.
				zy.setBackgroundResource(R.drawable.zy_in);
				gy.setBackgroundResource(R.drawable.gy_out);
				nr_layout.setVisibility(View.VISIBLE);
				gy_layout.setVisibility(View.GONE);
			}
		});
		gy.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				zy.setBackgroundResource(R.drawable.zy_out);
				gy.setBackgroundResource(R.drawable.gy_in);
				nr_layout.setVisibility(View.GONE);
				gy_layout.setVisibility(View.VISIBLE);
			}
		});
	}
		
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancels a pending tick so removeLog is not run after the activity is destroyed.
		handler.removeCallbacks(TimeElapsed); 
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The first back press only shows a prompt and skips super, so the activity stays open.
		// After that, times stays 1 until the read or trial button resets it, so every later back press
		// goes to default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && times == 0) {
			times++;
			Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}
	private void removeLog(){
		log_layout.setVisibility(View.GONE);
		note_layout.setVisibility(View.VISIBLE);
	}
	/**
	 * Runs every 500 ms after the first post: ticks 1 to 3 repost, and tick 4, about 2 seconds
	 * after FindViews, hides log_layout and stops reposting. A tap on log hides it earlier, and
	 * the later tick only sets the same visibility again.
	 */
	private Runnable TimeElapsed = new Runnable() {
		public void run() {
		TimeTicks++;
		if (TimeTicks == 4) {
			removeLog();
		} else {
			handler.postDelayed(TimeElapsed, 500);
		}
		}
	  };
}
