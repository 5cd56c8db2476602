// Stand-in for the Monkey X runtime: mojo.graphics' Image, frames laid left to right in rows.
package com.RenveRex.Deflektivity;

import java.awt.image.BufferedImage;

class c_Image{
	BufferedImage m_pixels;
	int m_width;
	int m_height;
	float m_handleX;
	float m_handleY;
	c_Image(BufferedImage t_pixels,int t_width,int t_height,int t_flags){
		m_pixels=t_pixels;
		m_width=t_width;
		m_height=t_height;
		// Flag 1 puts the handle at the frame's centre.
		if((t_flags&1)!=0){
			m_handleX=t_width/2.0f;
			m_handleY=t_height/2.0f;
		}
	}
}
