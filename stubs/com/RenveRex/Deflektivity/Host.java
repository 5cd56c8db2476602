// Stand-in for the Monkey X runtime: the host that runs the app. A resizable window, 640x480 at
// start; p_OnCreate, then at the update rate p_OnUpdate and p_OnRender into a back buffer that it
// shows. Tests step frames through create() and step() without a window.
// SetDeviceWindow: flags 1 makes the window cover the screen (the device's full-screen mode, or the
// window sized to the screen where there is none), 0 leaves full screen for a window of width x
// height; the resize listener hands the new size on. With no window (the tests) it changes nothing.
package com.RenveRex.Deflektivity;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsDevice;
import java.awt.KeyboardFocusManager;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

class Host{
	static final long START=System.nanoTime();
	static c_App app;
	static int width=640;
	static int height=480;
	static int updateRate=60;
	static BufferedImage frame;
	static Graphics2D g;
	static JFrame window;
	static JPanel view;

	static void create(){
		app.p_OnCreate();
	}
	// One frame: an update, then a render into the current frame.
	static void step(){
		app.p_OnUpdate();
		bb_input.clearHits();
		if(frame==null || frame.getWidth()!=width || frame.getHeight()!=height){
			frame=new BufferedImage(width,height,BufferedImage.TYPE_INT_RGB);
		}
		g=frame.createGraphics();
		try{
			app.p_OnRender();
		}finally{
			g.dispose();
		}
	}
	// Error("") ends the app normally; any other exception is printed and ends it with a failure.
	static void guard(Runnable t_run){
		try{
			t_run.run();
		}catch(RuntimeException t_e){
			if("".equals(t_e.getMessage())){
				System.exit(0);
			}
			t_e.printStackTrace();
			System.exit(1);
		}
	}
	// AWT's key codes onto Monkey's: Enter 13 and Delete 46; the rest are the same.
	static int key(KeyEvent t_e){
		int t_code=t_e.getKeyCode();
		if(t_code==KeyEvent.VK_ENTER){
			return 13;
		}
		if(t_code==KeyEvent.VK_DELETE){
			return 46;
		}
		return t_code<512 ? t_code : 0;
	}
	// AWT's buttons 1..3 onto Monkey's 0..2.
	static int button(MouseEvent t_e){
		return Math.min(2,Math.max(0,t_e.getButton()-1));
	}
	static void setWindow(int t_width,int t_height,int t_flags){
		if(window==null){
			return;
		}
		GraphicsDevice t_device=window.getGraphicsConfiguration().getDevice();
		if(t_flags==1 && t_device.isFullScreenSupported()){
			t_device.setFullScreenWindow(window);
		}else if(t_flags==1){
			window.setBounds(window.getGraphicsConfiguration().getBounds());
		}else{
			t_device.setFullScreenWindow(null);
			view.setPreferredSize(new Dimension(t_width,t_height));
			window.pack();
		}
	}
	static void run(){
		SwingUtilities.invokeLater(Host::open);
	}
	static void open(){
		JPanel t_view=new JPanel(){
			@Override
			protected void paintComponent(Graphics t_g){
				if(frame!=null){
					t_g.drawImage(frame,0,0,null);
				}
			}
		};
		t_view.setPreferredSize(new Dimension(width,height));
		JFrame t_window=new JFrame("MonkeyGame");
		t_window.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		t_window.add(t_view);
		t_window.pack();
		t_window.setVisible(true);
		window=t_window;
		view=t_view;
		t_view.addComponentListener(new ComponentAdapter(){
			@Override
			public void componentResized(ComponentEvent t_e){
				width=Math.max(1,t_view.getWidth());
				height=Math.max(1,t_view.getHeight());
			}
		});
		// Every key event of the app, whichever component has the focus.
		KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(t_e->{
			if(t_e.getID()==KeyEvent.KEY_PRESSED){
				bb_input.g_keyDown[key(t_e)]=true;
				bb_input.g_keyHits[key(t_e)]+=1;
			}
			if(t_e.getID()==KeyEvent.KEY_RELEASED){
				bb_input.g_keyDown[key(t_e)]=false;
			}
			if(t_e.getID()==KeyEvent.KEY_TYPED){
				bb_input.g_chars.add((int)t_e.getKeyChar());
			}
			return false;
		});
		MouseAdapter t_mouse=new MouseAdapter(){
			@Override
			public void mousePressed(MouseEvent t_e){
				bb_input.g_mouseDown[button(t_e)]=true;
				bb_input.g_mouseHits[button(t_e)]+=1;
				mouseMoved(t_e);
			}
			@Override
			public void mouseReleased(MouseEvent t_e){
				bb_input.g_mouseDown[button(t_e)]=false;
			}
			@Override
			public void mouseMoved(MouseEvent t_e){
				bb_input.g_mouseX=t_e.getX();
				bb_input.g_mouseY=t_e.getY();
			}
			@Override
			public void mouseDragged(MouseEvent t_e){
				mouseMoved(t_e);
			}
		};
		t_view.addMouseListener(t_mouse);
		t_view.addMouseMotionListener(t_mouse);
		t_window.addWindowListener(new WindowAdapter(){
			// The close button is a hit of key 432.
			@Override
			public void windowClosing(WindowEvent t_e){
				bb_input.g_keyHits[432]+=1;
			}
			@Override
			public void windowIconified(WindowEvent t_e){
				guard(app::p_OnSuspend);
			}
			@Override
			public void windowDeiconified(WindowEvent t_e){
				guard(app::p_OnResume);
			}
		});
		width=t_view.getWidth();
		height=t_view.getHeight();
		guard(Host::create);
		Timer t_timer=new Timer(1000/updateRate,null);
		t_timer.addActionListener(t_e->{
			guard(Host::step);
			t_view.repaint();
			t_timer.setDelay(1000/Math.max(1,updateRate));
		});
		t_timer.start();
	}
}
