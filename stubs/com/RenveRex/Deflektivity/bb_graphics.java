// Stand-in for the Monkey X runtime: mojo.graphics, drawing with Java2D onto the host's current frame.
package com.RenveRex.Deflektivity;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import javax.imageio.ImageIO;

/**
 * Shapes are filled in the current colour and alpha set by pen(), and images are drawn through a
 * transform around their handle. Every call draws on Host.g, so drawing belongs inside p_OnRender.
 */
class bb_graphics{
	static float[] g_colour={255.0f,255.0f,255.0f};
	static float g_alpha=1.0f;
	// Reads data/ plus the path from the classpath; null when the file is missing.
	static c_Image g_LoadImage2(String t_path,int t_width,int t_height,int t_frames,int t_flags){
		try(InputStream t_in=bb_graphics.class.getResourceAsStream("/data/"+t_path)){
			if(t_in==null){
				return null;
			}
			return new c_Image(ImageIO.read(t_in),t_width,t_height,t_flags);
		}catch(IOException t_e){
			return null;
		}
	}
	static c_Image g_CreateImage(int t_width,int t_height,int t_frames,int t_flags){
		return new c_Image(new BufferedImage(t_width*t_frames,t_height,BufferedImage.TYPE_INT_ARGB),t_width,t_height,t_flags);
	}
	static float clamp(float t_v,float t_lo,float t_hi){
		return Math.max(t_lo,Math.min(t_hi,t_v));
	}
	static void g_SetColor(float t_r,float t_g,float t_b){
		g_colour=new float[]{clamp(t_r,0,255),clamp(t_g,0,255),clamp(t_b,0,255)};
	}
	static void g_SetAlpha(float t_a){
		g_alpha=clamp(t_a,0,1);
	}
	static Graphics2D pen(){
		Graphics2D t_g=Host.g;
		t_g.setColor(new Color(g_colour[0]/255.0f,g_colour[1]/255.0f,g_colour[2]/255.0f,g_alpha));
		return t_g;
	}
	static void g_DrawRect(float t_x,float t_y,float t_w,float t_h){
		pen().fill(new Rectangle2D.Float(t_x,t_y,t_w,t_h));
	}
	// Centred on x,y, with radii rx and ry.
	static void g_DrawEllipse(float t_x,float t_y,float t_rx,float t_ry){
		pen().fill(new Ellipse2D.Float(t_x-t_rx,t_y-t_ry,t_rx*2,t_ry*2));
	}
	static void g_DrawLine(float t_x1,float t_y1,float t_x2,float t_y2){
		pen().draw(new Line2D.Float(t_x1,t_y1,t_x2,t_y2));
	}
	// x,y pairs.
	static void g_DrawPoly(float[] t_xy){
		Path2D.Float t_path=new Path2D.Float();
		t_path.moveTo(t_xy[0],t_xy[1]);
		for(int t_i=2;t_i<t_xy.length;t_i+=2){
			t_path.lineTo(t_xy[t_i],t_xy[t_i+1]);
		}
		t_path.closePath();
		pen().fill(t_path);
	}
	// Rotation in degrees, positive turns counter-clockwise on screen.
	static void g_DrawImage2(c_Image t_img,float t_x,float t_y,float t_rotation,float t_sx,float t_sy,int t_frame){
		int t_columns=Math.max(1,t_img.m_pixels.getWidth()/t_img.m_width);
		int t_fx=(t_frame%t_columns)*t_img.m_width;
		int t_fy=(t_frame/t_columns)*t_img.m_height;
		if(t_frame<0 || t_fy+t_img.m_height>t_img.m_pixels.getHeight()){
			return;
		}
		Graphics2D t_g=Host.g;
		AffineTransform t_old=t_g.getTransform();
		// Only the alpha reaches images here, while mojo also tints them by the current colour.
		t_g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,g_alpha));
		t_g.translate(t_x,t_y);
		t_g.rotate(-t_rotation*bb_std_lang.D2R);
		t_g.scale(t_sx,t_sy);
		t_g.translate(-t_img.m_handleX,-t_img.m_handleY);
		t_g.drawImage(t_img.m_pixels,0,0,t_img.m_width,t_img.m_height,t_fx,t_fy,t_fx+t_img.m_width,t_fy+t_img.m_height,null);
		t_g.setTransform(t_old);
		t_g.setComposite(AlphaComposite.SrcOver);
	}
}
