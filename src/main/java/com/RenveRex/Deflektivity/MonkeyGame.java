package com.RenveRex.Deflektivity;

// The start: creates the game, which registers itself with the host, and lets the host run it.
public class MonkeyGame{
	public static void main(String[] args){
		bb_.bbMain();
		Host.run();
	}
}
