/*
 * Builds a dialog that cannot be cancelled, from an inflated layout, and exposes its images and
 * text views to the caller. The constructor caches eight views by id and sets the layout as
 * content. Callers then fill those views with resource ids and attach click listeners.
 */
package com.dm.jmmh;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class MainActivity extends Dialog{
	private ImageView imageTitle,imagegmbt,out,imagesdbt;
	private ImageView zt;
	private TextView textView1,textView2,jianjie;
	public MainActivity(Context context) {
	  	super(context,R.style.dialogStyle);
	  	LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	  	// Inflated with no parent, so the root's layout params are not resolved against a parent
	  	// view.
	  	View view = inflater.inflate(R.layout.dalog_information, null);
	  	imageTitle = (ImageView)view.findViewById(R.id.imagetitle);
	  	imagegmbt = (ImageView)view.findViewById(R.id.imagegmbt);
	  	out = (ImageView)view.findViewById(R.id.out);
	  	imagesdbt = (ImageView)view.findViewById(R.id.imagesdbt);
	  	textView1 = (TextView)view.findViewById(R.id.textView1);
	  	textView2 = (TextView)view.findViewById(R.id.textView2);
	  	jianjie = (TextView)view.findViewById(R.id.jianjie);
	  	zt = (ImageView)view.findViewById(R.id.ymxImage);
		setContentView(view);
	    // Neither the back key nor a touch outside cancels the dialog, so closing it is left to
	    // caller code such as these listeners.
	    setCancelable(false);
	}

	public ImageView getZtImage(){
		return zt;
	}
	/**
	 * The id is a drawable resource set as the background, not as the image source.
	 */
	public void setGmImage(int id){
		imagegmbt.setBackgroundResource(id);
	}
	public void setSdImage(int id){
		imagesdbt.setBackgroundResource(id);
	}
	/**
	 * setText(int) looks up a string resource, so passing a plain number to display would not show
	 * that number.
	 */
	public void settextView1(int id){
		textView1.setText(id);
	}
	public void settextView2(int id){
		textView2.setText(id);
	}
	public void setjianjie(int id){
		jianjie.setText(id);
	}
	public void setimageTitle(int id){
		imageTitle.setBackgroundResource(id);
	}
	public ImageView getimagesdbt(){
		return imagesdbt;
	}	
	/**
	 * Each call replaces any listener already set on that view.
	 */
	public void setGm(android.view.View.OnClickListener s){
		imagegmbt.setOnClickListener(s);
	}
	public void setSd(android.view.View.OnClickListener s){
		imagesdbt.setOnClickListener(s);
	}
	public void setOut(android.view.View.OnClickListener s){
		out.setOnClickListener(s);
	}
}
