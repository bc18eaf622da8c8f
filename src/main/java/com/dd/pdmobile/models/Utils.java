/*
 * Returns the default display's size as a two-element array, width at index 0 and height at index
 * 1. It tries up to three display queries in turn and stops at the first that gives both
 * dimensions non-zero.
 */
package com.dd.pdmobile.models;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class Utils {
	/**
	 * metodo compatible con todas las versiones de android
	 * ayuda obtener el tamaño de la pantalla del dispositivo.
	 * return int[0] : width
	 * 		  int[1] : height
	 */
	public static int[] getScreenSize(Context context){
		int [] result = {0,0};
		
		WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
	
		Point size = new Point();
		display.getSize(size);
		
		result[WIDTH_INDEX] = size.x;
		result[HEIGHT_INDEX] = size.y;
		
		// A later query runs whenever either value is 0. For example, getSize giving 1080 by 0
		// still falls through to getMetrics.
		if(!isScreenSizeRetrieved(result)){
			DisplayMetrics metrics = new DisplayMetrics();
			display.getMetrics(metrics);
			
			result[WIDTH_INDEX] = metrics.widthPixels;
			result[HEIGHT_INDEX] = metrics.heightPixels;
		}
		
		// If this last query also yields a zero, that zero is returned.
		if(!isScreenSizeRetrieved(result)){
			result[WIDTH_INDEX] = display.getWidth();
			result[HEIGHT_INDEX] = display.getHeight();
		}
		
		return result;
	}
	
	private static boolean isScreenSizeRetrieved(int[] result){
		return result[WIDTH_INDEX] != 0 && result[HEIGHT_INDEX] != 0;
	}
	
	private static final int WIDTH_INDEX = 0, HEIGHT_INDEX = 1;
	
}
