/*
 * Static helpers for bitmaps that keep no state. They composite a watermark over a photo, turn
 * drawables and views into bitmaps, scale and mirror images, and write PNG or JPEG files or read
 * them back. Every scaling path builds a Matrix and calls Bitmap.createBitmap with filtering on.
 * The synchronous save methods open a FileOutputStream, compress, flush and close it in a finally
 * block, and report IO failure through their boolean result.
 */
package com.bradabex.watermarkcamera.activity.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bradabex.watermarkcamera.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap相关工具Helper
 */

public class BitmapUtils
{
	
	/**
	 * 合成水印图，bit bpp=16，ARGB_4444
	 * @param srcBitmap 原图
	 * @param waterMarkBitmap 水印图片(注意，水印图片也应是带透明通道的图片)
	 * @param x 合成时水印图相对于原图的x坐标
	 * @param y 合成时水印图相对于原图的y坐标
	 * @return 合成后图片
	 */
	public static Bitmap overlayWatermark4444(Bitmap srcBitmap, Bitmap waterMarkBitmap, int x, int y) {
		
		// A null photo yields null. A null mark returns the photo object itself rather than a new
		// composite.
		if (srcBitmap == null ) {
			return null;
		}
		if (waterMarkBitmap == null ) {
			return srcBitmap;
		}
		int width = srcBitmap.getWidth();
		int height = srcBitmap.getHeight();
		// The mark is stretched to exactly the photo's size on each axis separately. For example,
		// a 200x100 mark on a 1000x800 photo gives sx=5 and sy=8, so its aspect ratio is not kept.
		float sx=width / (float)waterMarkBitmap.getWidth();
		float sy=height / (float)waterMarkBitmap.getHeight();
		//缩放水印图
		Matrix matrix = new Matrix();
		matrix.postScale(sx, sy); //长和宽放大缩小的比例
		Bitmap resizeBmp = Bitmap.createBitmap(waterMarkBitmap, 0, 0, waterMarkBitmap.getWidth(), waterMarkBitmap.getHeight(), matrix, true);

		//合并				
		Bitmap bitmap=Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
		// The target buffer above is ARGB_4444, with 4 bits per channel: half the memory of
		// ARGB_8888, at the cost of colour depth.
		Canvas canvas=new Canvas(bitmap);
		canvas.drawBitmap(srcBitmap,0,0,null);
		// The stretched mark already covers the whole canvas, so any nonzero x or y shifts part of
		// it off the edge, where it is clipped.
		canvas.drawBitmap(resizeBmp,x,y, null);
		// A save followed at once by a restore leaves the canvas state unchanged.
		canvas.save( );
		canvas.restore(); 
		return bitmap;					
	}

	/**
	 * 合成水印图,bit bpp=32，ARGB_8888
	 * @param srcBitmap 原图
	 * @param waterMarkBitmap 水印图片(注意，水印图片也应是带透明通道的图片)
	 * @param x 合成时水印图相对于原图的x坐标
	 * @param y 合成时水印图相对于原图的y坐标
	 * @return 合成后图片
	 */
	public static Bitmap overlayWatermark8888(Bitmap srcBitmap, Bitmap waterMarkBitmap, int x, int y) {

		if (srcBitmap == null ) {
			return null;
		}
		if (waterMarkBitmap == null ) {
			return srcBitmap;
		}
		int width = srcBitmap.getWidth();
		int height = srcBitmap.getHeight();
		float sx=width / (float)waterMarkBitmap.getWidth();
		float sy=height / (float)waterMarkBitmap.getHeight();
		//缩放水印图
		Matrix matrix = new Matrix();
		matrix.postScale(sx, sy); //长和宽放大缩小的比例
		Bitmap resizeBmp = Bitmap.createBitmap(waterMarkBitmap, 0, 0, waterMarkBitmap.getWidth(), waterMarkBitmap.getHeight(), matrix, true);

		//合并
		Bitmap bitmap=Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		// Same steps as the 4444 variant, but the output buffer is ARGB_8888 with 32 bits per
		// pixel, keeping full colour and alpha precision.
		Canvas canvas=new Canvas(bitmap);
		canvas.drawBitmap(srcBitmap,0,0, null);
		canvas.drawBitmap(resizeBmp,x,y,null);
		canvas.save( );
		canvas.restore();
		return bitmap;
	}
	
	/**
	 * 	默认合成水印图，bit bpp=16，ARGB_4444
	 * @param srcBitmap 原图
	 * @param waterMarkBitmap 水印图片(注意，水印图片也应是带透明通道的图片)
	 * @return 合成后图片
	 */
	public static Bitmap overlayWatermark(Bitmap srcBitmap, Bitmap waterMarkBitmap) {
		// The default composites at the origin into a 16-bit ARGB_4444 result.
		return overlayWatermark4444(srcBitmap, waterMarkBitmap, 0, 0);
	}


	public static Bitmap drawableToBitmap(Drawable drawable) {
		// The size comes from the drawable's intrinsic dimensions. A drawable without them reports
		// -1, which createBitmap rejects. Opaque drawables get RGB_565 (2 bytes per pixel, no
		// alpha), and all others get ARGB_8888.
		Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
				drawable.getIntrinsicHeight(),
				drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
						: Bitmap.Config.RGB_565);
		Canvas canvas = new Canvas(bitmap);
		// Bounds are set before drawing so the drawable fills the whole new bitmap.
		drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
				drawable.getIntrinsicHeight());
		drawable.draw(canvas);
		return bitmap;
	}

	public static Bitmap viewToBitmap(View view) {
		// Uses the view's current laid-out size. A view not yet measured has width or height 0,
		// and createBitmap throws IllegalArgumentException for that.
		Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(returnedBitmap);
		view.draw(canvas);
		return returnedBitmap;
	}

	/*
	 * 重设Bitmap大小
	 */

	public static Bitmap resizeBitmap(Bitmap srcBitmap, int dstWidth, int dstHeight) {
		int width = srcBitmap.getWidth();
		int height = srcBitmap.getHeight();
		// Scale factors are target divided by source on each axis. For example, 400x300 to 200x200
		// gives sx=0.5 and sy≈0.667, so the aspect ratio is not kept.
		float sx=(float)dstWidth/(float)width;
		float sy=(float)dstHeight/(float)height;
		Matrix matrix = new Matrix();
		matrix.postScale(sx, sy);
		Bitmap resizeBitmap = Bitmap.createBitmap(srcBitmap, 0, 0, width, height, matrix, true);
		return resizeBitmap;
	}


	/*
	 * 宽高都超过300时将图片缩放为300*300大小
	 *
	 */
	public static Bitmap limitBitmapSize(Bitmap bitmap) {
		// Only bitmaps larger than 300 on both sides are shrunk. For example, 1000x200 comes back
		// untouched, while 1000x600 becomes exactly 300x300.
		if (bitmap.getWidth() <= 300 || bitmap.getHeight() <= 300) {
			return bitmap;
		}
		bitmap = fitBitmap(bitmap, 300, 300);
		return bitmap;
	}

	/*
	* 缩放图片至目标大小
	 */
	private static Bitmap fitBitmap(Bitmap bitmap, int reqWidth, int reqHeight) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		// Uses the same per-axis stretch as resizeBitmap, so the output is exactly reqWidth x
		// reqHeight.
		float scaleX=(float)reqWidth/(float)width;
		float scaleY=(float)reqHeight/(float)height;
		Matrix matrix = new Matrix();
		matrix.postScale(scaleX, scaleY);
		Bitmap resizeBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
		return resizeBitmap;
	}



	public static Bitmap createBackgroundBitmap(Context context, int width, int height) {
		// Decodes the bundled background resource and stretches it to exactly width x height.
		Bitmap bgBitmapSrc = BitmapFactory.decodeResource(context.getResources(), R.mipmap.iv_bg_sec,null);
		Bitmap bgBitmapDest = resizeBitmap(bgBitmapSrc, width, height);
		return bgBitmapDest;
	}

	/*
	 * 水平翻转图片
	 */
	public static Bitmap flipHorizontal(Bitmap srcBitmap)
	{
		Matrix m = new Matrix();
		// Scaling x by -1 mirrors the image about x=0, putting pixels at negative x. The translate
		// by the width moves them back into 0..width.
		m.setScale(-1, 1);
		m.postTranslate(srcBitmap.getWidth(), 0);
		Bitmap bitmap = Bitmap.createBitmap(srcBitmap, 0, 0, srcBitmap.getWidth(), srcBitmap.getHeight(), m, true);
		return bitmap;
	}

	/*
	 ************************************************************************
	*************************** Bitmap 保存到本地 *******************************
	**************************************************************************
	 */

	/**
	 * 以PNG格式保存图片到本地
	 */

	public static boolean saveAsPng(String savePath, Bitmap bitmap) {
		new Thread(new Runnable() {
			@Override
			public void run() {
			}
		}).start();
		FileOutputStream fOut = null;
		try {
			fOut = new FileOutputStream(savePath);
			// PNG is lossless, so the encoder ignores the quality value 90.
			bitmap.compress(Bitmap.CompressFormat.PNG, 90, fOut);
			fOut.flush();
		} catch (IOException e) {
			e.printStackTrace();
			// An IOException while opening or flushing makes the result false, and the finally
			// block still runs first.
			return false;
		} finally {
			// fOut stays null if the constructor threw, so close is only attempted on a stream
			// that was opened.
			if (fOut != null) {
				try {
					fOut.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return true;
	}

	/*
	以JPEG格式保存图片到本地
	 */
	public static boolean saveAsJpeg(String savePath, Bitmap bitmap) {
		FileOutputStream fOut = null;
		try {
			fOut = new FileOutputStream(savePath);
			// JPEG has no alpha channel, so transparent pixels lose their transparency when
			// encoded at quality 90.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fOut);
			fOut.flush();
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		} finally {
			if (fOut != null) {
				try {
					fOut.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return true;
	}

	public static void saveAsPngAsync(final String savePath, final Bitmap bitmap) {
		// The PNG write runs on a new thread, and this method returns at once without a success
		// signal. The bitmap must stay unchanged and unrecycled until the write ends.
		new Thread(new Runnable() {
			@Override
			public void run() {
				FileOutputStream fOut = null;
				try {
					fOut = new FileOutputStream(savePath);
					bitmap.compress(Bitmap.CompressFormat.PNG, 90, fOut);
					fOut.flush();
				} catch (IOException e2) {
					e2.printStackTrace();
				} finally {
					if (fOut != null) {
						try {
							fOut.close();
						} catch (IOException e1) {
							e1.printStackTrace();
						}
					}
				}
			}
		}).start();
	}

	/*
	     保存JPEG，指定文件路径、图片、质量(0低质量-2高质量）
	 */

	public static boolean saveAsJpegWithQuality(String filePath, Bitmap bitmap, int quality) {
	   // A null bitmap returns false before any file is created or truncated.
	   if (bitmap == null) {
		   return false;
	   }
		FileOutputStream fOut = null;
		try {
			fOut = new FileOutputStream(filePath);
			// Level 0 maps to JPEG quality 50 and level 1 to 70. Every other value, including 2
			// and negatives, maps to 90.
			switch (quality)
			{
			case 0:
				bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fOut);
				break;

			case 1:
				bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fOut);
				break;

			default:
				bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fOut);
				break;
			}

			fOut.flush();
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		} finally {
			if (fOut != null) {
				try {
					fOut.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return true;
	}

	public static Bitmap loadBitmap(String filePath) {
		File file = new File(filePath);
		FileInputStream fis = null;
		try {
			// If the file cannot be opened, the stack trace is printed and fis stays null.
			// decodeStream then receives null, and Android returns a null bitmap for that.
			fis = new FileInputStream(file);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		Bitmap bitmap = BitmapFactory.decodeStream(fis);
		// The stream is closed only after decoding. A failure to close is logged, and the decoded
		// bitmap is still returned.
		if (fis != null) {
			try {
				fis.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return bitmap;
	}
}
