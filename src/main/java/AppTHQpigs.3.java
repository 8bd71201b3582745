import java.io.DataInputStream;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.PlayerListener;
import javax.microedition.midlet.MIDlet;

public class AppTHQpigs extends MIDlet implements Runnable, PlayerListener {

	private static int				a = 60;
	private static AppTHQpigs		a_4;
	private static Graphics			a_7;
	private static int				d;
	private static int				f;
	private static int				g;
	private static Object[]			a_9 = new Object[ 17 ];
	private static int				h = -1;
	private static boolean			a_10 = true;
	private static int				i = -1;
	private static int				j = 1;
	private static int[]			f_2;
	private static byte[]			c_5;
	private static DataInputStream	a_13;
	private static int				m;
	private static boolean			e_3;
	private static byte[][]			a_15;
	private static byte[][]			b_7;
	private static byte[][]			c_6;
	private static Image[]			a_16;
	private static byte[]			d_4;
	private static int				o;
	private static boolean			k_2;
	private static byte[]			e_4;
	private static int				p;
	private static int				q;
	private static boolean			l_2;
	private static byte[][]			e_5;
	private static short[][]		b_8;
	private static byte[][]			f_4;
	private static Font[]			a_18;
	private static int				s;
	private static byte[]			f_6;
	private static int				z;

	private static void a( Graphics gfx, int typ, int x, int y, int time ) {
		byte[]	id = a_15[ typ ];
		int px = x + a_15[ typ ][ 4 ];
		int py = y + a_15[ typ ][ 5 ];
		int frameW = f( typ );
		int frameH = g( typ );
		int alignment = id[ 2 ];
		int numFrames = id[ 8 ] & 0xFF;
		int speed;
		if (( id[ 3 ] & 0x80 ) != 0 ) {
			speed = ( id[ 3 ] & 0x7F ) * 10;
		} else {
			speed = id[ 3 ] & 0x7F;
		}
		int currentFrame = time;
		int effects = 0;
		if ( numFrames > 0 ) {
			// Frame step = time / speed, wrapped by numFrames, times 4 bytes per frame entry. For
			// example, time 25, speed 10 and 3 frames give step 2, so pos is 17. A speed of 0 with
			// frames present divides by zero here.
			int pos = 9 + ( time / speed % numFrames << 2 );
			effects = id[ pos + 1 ];
			px += id[ pos + 2 ];
			py += id[ pos + 3 ];
			currentFrame = id[ pos + 0 ] & 0xFF;
		}

		//	a single image holding a strip of frames is drawn through a clip rectangle
		boolean clip = true;
		Image img = null;
		// The record is 9 header bytes, 4 bytes per frame, a 2-byte count and 2 bytes per image.
		// This test passes only when the record lists at most one image, so all frames come from
		// one strip.
		if ( id.length <= 9 + ( numFrames << 2 ) + 2 + 3 ) {
			img = a( typ, 0 );
			int imgW = img.getWidth();
			int imgH = img.getHeight();
			// Clipping is skipped when the frame size is unset or the image is no larger than one
			// frame, in either orientation.
			if ( frameW == 0 || frameH == 0 || imgW <= frameW && imgH <= frameH || imgH <= frameW && imgW <= frameH ) {
				clip = false;
			}
		} else {
			clip = false;
		}

		if ( clip )
		{
			//	draw using clipping

			if (( alignment & 8 ) > 0 ) {
				px -= frameW;
			} else if (( alignment & 1 ) > 0 ) {
				px -= ( frameW >> 1 );
			}
			if (( alignment & 0x20 ) > 0 ) {
				py -= frameH;
			} else if (( alignment & 2 ) > 0 ) {
				py -= ( frameH >> 1 );
			}

			int clipX = gfx.getClipX();
			int clipY = gfx.getClipY();
			int clipW = gfx.getClipWidth();
			int clipH = gfx.getClipHeight();

			int w = img.getWidth();
			int h = img.getHeight();
			// Frames sit in a grid. For example, a 64-wide image with 16-wide frames has 4
			// columns, and frame 5 starts at x 16 in row 1, wrapped by the image height.
			int columns = w / frameW;
			int frameX = currentFrame % columns * frameW;
			int frameY = currentFrame / columns * frameH % h;

			int tx = b( px, clipX );
			int ty = b( py, clipY );
			b( gfx, tx, ty, c( px + frameW, clipX + clipW ) - tx, c( py + frameH, clipY + clipH ) - ty );

			boolean rotated = false;
			// The low two effect bits rotate by that many quarter turns. The frame rectangle is
			// moved to where it lands in the turned image, and width and height swap for odd
			// turns.
			switch ( effects & 3 ) {
				case 1:
					{
						int tmp = frameY;
						frameY = w - frameX - frameW;
						frameX = tmp;
						rotated = true;
						break;
					}

				case 2:
					frameX = w - frameX - frameW;
					frameY = h - frameY - frameH;
					break;

				case 3:
					{
						int tmp = h - frameY - frameH;
						frameY = frameX;
						frameX = tmp;
						rotated = true;
						break;
					}

				default:
					break;
			}
			int drawX;
			int drawY;
			switch ( effects & 0xC ) {
				case 4:
					drawX = px - ( rotated ? h - ( frameX + frameH ) : w - ( frameX + frameW ));
					drawY = py - frameY;
					break;

				case 8:
					drawX = px - frameX;
					drawY = py - ( rotated ? w - ( frameY + frameW ) : h - ( frameY + frameH ));
					break;

				case 12:
					drawX = px - ( rotated ? h - ( frameX + frameH ) : w - ( frameX + frameW ));
					drawY = py - ( rotated ? w - ( frameY + frameW ) : h - ( frameY + frameH ));
					break;

				default:
					drawX = px - frameX;
					drawY = py - frameY;
					break;
			}
			int trans;
			// Rotation goes in degrees and the mirror bits are shifted up by 11. For example,
			// effects 5 gives 90 | 0x2000.
			if (( trans = ( effects & 3 ) * 90 | ( effects & 0xC ) << 11 ) == 0 ) {
				gfx.drawImage( img, drawX, drawY, Graphics.TOP | Graphics.LEFT );
			} else {
				a( gfx, img, drawX, drawY, Graphics.TOP | Graphics.LEFT, trans );
			}

			// Restores the caller's clip, which was narrowed to this frame.
			b( gfx, clipX, clipY, clipW, clipH );
			return;
		}

		//	draw without clipping

		img = a( typ, currentFrame );
		int trans;
		if (( trans = ( effects & 3 ) * 90 | ( effects & 0xC ) << 11 ) == 0 ) {
			gfx.drawImage( img, px, py, alignment );
			return;
		}
		a( gfx, img, px, py, alignment, trans );
	}

	private static int f( int typ ) {
		return a_15[ typ ][ 6 ] & 0xFF;
	}

	private static int g( int typ ) {
		return a_15[ typ ][ 7 ] & 0xFF;
	}

	private static Image a( int typ, int frame ) {
		int index = f( typ, frame );
		return a_16[ index ];
	}

	/**
	 * The image count and 3 record bytes per image are read first. Bytes 0-1 of each record are
	 * filled later with the palette of the outfit that uses it. a_15 must already hold numOutfits
	 * slots. Any exception ends loading with the arrays partly filled.
	 */
	private static void m() {
		try {
			DataInputStream file = new DataInputStream( a_4.getClass().getResourceAsStream( "/outfits" ));
			file.skipBytes( 3 );
			b_7 = new byte[ o = file.readUnsignedShort() ][];
			d_4 = new byte[ o ];
			a_16 = new Image[ o ];
			for ( int n = 0; n < o; n++ ) {
				byte[] info = new byte[ 5 ];
				a( file, info, 2, 3 );
				b_7[ n ] = info;
			}
			int numOutfits = file.readUnsignedShort();
			file.readByte();
			for ( int n = 0; n < numOutfits; n++ ) {
				byte[] header = new byte[ 8 ];
				a( file, header, 0, 8 );
				int nFrames = file.readByte() & 0xFF;
				byte[] frames = new byte[ nFrames * 4 ];
				a( file, frames, 0, nFrames * 4 );
				int nAni = file.readUnsignedShort();
				byte[] ani = new byte[ nAni << 1 ];
				a( file, ani, 0, nAni << 1 );
				byte[] data = new byte[ 9 + nFrames * 4 + 2 + ( nAni << 1 ) ];
				a_15[ n ] = data;
				System.arraycopy( header, 0, data, 0, 8 );
				data[ 8 ] = ( byte ) nFrames;
				System.arraycopy( frames, 0, data, 9, nFrames * 4 );
				data[ 9 + nFrames * 4 ] = ( byte ) ( nAni >> 8 );
				data[ 9 + nFrames * 4 + 1 ] = ( byte ) nAni;
				System.arraycopy( ani, 0, data, 9 + nFrames * 4 + 2, nAni << 1 );
				//	every image used by this outfit takes the outfit's palette
				int totalFrames = i( n );
				for ( int k = 0; k < totalFrames; k++ ) {
					int image = f( n, k );
					// Header bytes 0-1 are the palette index. A later outfit sharing an image
					// overwrites it.
					b_7[ image ][ 0 ] = header[ 0 ];
					b_7[ image ][ 1 ] = header[ 1 ];
				}
			}
			int nPalettes = file.readUnsignedShort();
			c_6 = new byte[ nPalettes ][];
			for ( int n = 0; n < nPalettes; n++ ) {
				// Each palette is 3 bytes per colour.
				int len = file.readUnsignedShort() * 3;
				byte[] palette = new byte[ len ];
				a( file, palette, 0, len );
				c_6[ n ] = palette;
			}
			file.close();
			return;
		} catch ( Exception e ) {
			return;
		}
	}

	/**
	 * Loads images until one is actually created or all o are done. Returns true only once every
	 * index is processed and the stream is closed.
	 */
	private static boolean e_3() {
		boolean loaded = false;
		while ( m < o && !loaded ) {
			loaded = f_2();
		}
		if ( m == o ) {
			try {
				a_13.close();
			} catch ( Exception e ) {
			}
			a_13 = null;
			return true;
		}
		return false;
	}

	private static boolean f_2() {
		boolean loaded = false;
		try {
			if ( a_13 == null ) {
				a_13 = new DataInputStream( a_4.getClass().getResourceAsStream( "/images" ));
				a_13.skipBytes( 5 );
			}
			int key = h( m );
			// Bytes 3-4 of each image record key its source pixels, and consecutive images with
			// the same key share them. When a new key starts and the previous pixels were never
			// read, their width, height and w*h bytes are skipped so the stream stays aligned.
			if ( m != 0 && key != h( m - 1 )) {
				//	a new source image starts: skip the pixels of the previous one if they were not read
				l_2 = false;
				if ( k_2 ) {
					p = a_13.readUnsignedShort();
					q = a_13.readUnsignedShort();
					a_13.skipBytes( p * q );
				}
				k_2 = true;
			}
			// True when an earlier image of this run was built from pixels still held in e_4, so
			// nothing is read from the stream.
			boolean repeatFrame = a_9( key, m );
			if ( d_4[ m ] == 1 && a_16[ m ] == null ) {
				k_2 = false;
				byte[] info = b_7[ m ];
				int palette = ( info[ 0 ] & 0xFF ) << 8 | info[ 1 ] & 0xFF;
				int colours = info[ 2 ] & 0xFF;
				if ( !repeatFrame ) {
					p = a_13.readUnsignedShort();
					q = a_13.readUnsignedShort();
					l_2 = true;
					// Pixels are read into the shared c_5 buffer, which must hold at least p*q
					// bytes.
					e_4 = c_5;
					a( a_13, e_4, 0, p * q );
				}
				int length = a( f_6, e_4, p, q, c_6[ palette ], colours );
				Image image = Image.createImage( f_6, 0, length );
				f_2[ 1 ]++;
				a_16[ m ] = image;
				loaded = true;
			}
		} catch ( Exception e ) {
		}
		// m always advances, even after an exception, so a failing image is passed over, not
		// retried.
		m++;
		return loaded;
	}

	/**
	 * Walks back over the run of images with the same key while pixels are held. Recursion depth
	 * equals the run length.
	 */
	private static boolean a_9( int key, int index ) {
		if ( l_2 && index > 0 && key == h( index - 1 )) {
			if ( a_16[ index - 1 ] != null ) {
				return true;
			}
			return a_9( key, index - 1 );
		}
		return false;
	}

	private static int h( int index ) {
		byte[] info = b_7[ index ];
		return ( info[ 3 ] & 0xFF ) << 8 | info[ 4 ] & 0xFF;
	}

	private static int i( int typ ) {
		byte[] data = a_15[ typ ];
		int pos = 9 + (( data[ 8 ] & 0xFF ) << 2 );
		return ( data[ pos ] & 0xFF ) << 8 | data[ pos + 1 ] & 0xFF;
	}

	private static int f( int typ, int frame ) {
		byte[] data = a_15[ typ ];
		int pos = 9 + (( data[ 8 ] & 0xFF ) << 2 );
		// The frame wraps by the image count. For example, 2 frames put the count at bytes 17-18,
		// and frame 5 of 3 images reads entry 2 at byte 23. A count of 0 divides by zero.
		pos = pos + 2 + ( frame % (( data[ pos ] & 0xFF ) << 8 | data[ pos + 1 ] & 0xFF ) << 1 );
		return ( data[ pos ] & 0xFF ) << 8 | data[ pos + 1 ] & 0xFF;
	}

	private static int b( int font, String text, int x, int y, int anchor ) {
		return a( font, a_7, text, x, y, anchor );
	}

	private static int a( int font, Graphics gfx, Object text, int offset, int length, int x, int y, int anchor ) {
		int type;
		if (( type = f_4[ font ][ 0 ] ) == 0 ) {
			//	system font
			if ( length == 0 ) {
				return 0;
			}
			byte[] info = f_4[ font ];
			gfx.setColor(( info[ 2 ] & 0xFF ) << 16 | ( info[ 3 ] & 0xFF ) << 8 | info[ 4 ] & 0xFF );
			Font sysFont = a_18[ font ];
			gfx.setFont( sysFont );
			if (( anchor & 2 ) != 0 ) {
				//	vertical centring is done by hand, drawing from the top
				anchor = ( anchor ^ 2 ) | 0x10;
				y -= a_10( font ) / 2;
			}
			int drawY = y + info[ 6 ];
			boolean isString = text instanceof String;
			int spacing;
			if (( spacing = info[ 5 ] ) != 0 ) {
				int startX = x;
				for ( ; length > 0; length-- ) {
					char ch = isString ? (( String ) text ).charAt( offset ) : (( char[] ) text )[ offset ];
					gfx.drawChar( ch, x, drawY, anchor );
					x += sysFont.charWidth( ch ) + spacing;
					offset++;
				}
				// The spacing after the last character is not counted.
				return x - startX - spacing;
			}
			if ( isString ) {
				String str = ( String ) text;
				gfx.drawSubstring( str, offset, length, x, drawY, anchor );
				return sysFont.substringWidth( str, offset, length );
			}
			char[] chars = ( char[] ) text;
			gfx.drawChars( chars, offset, length, x, drawY, anchor );
			return sysFont.charsWidth( chars, offset, length );
		}
		if ( type == 1 ) {
			//	bitmap font
			if ( length == 0 ) {
				return 0;
			}
			byte[] info = f_4[ font ];
			boolean isString = text instanceof String;
			int drawY = y + info[ 3 ];
			int glyphs = b( info );
			int overlay = a( info );
			boolean hasOverlay = info[ 9 ] != 0;
			int lineHeight = j( font );
			int glyphWidth = f( glyphs );
			int overlayOffset = info[ 6 ];
			if (( anchor & 8 ) > 0 ) {
				x -= b( font, text, offset, length );
			} else if (( anchor & 1 ) > 0 ) {
				x -= b( font, text, offset, length ) >> 1;
			}
			if (( anchor & 0x20 ) > 0 ) {
				drawY -= lineHeight;
			} else if (( anchor & 2 ) > 0 ) {
				drawY -= lineHeight >> 1;
			} else if (( anchor & 0x40 ) > 0 ) {
				// The baseline lies info[4] pixels above the bottom of the line.
				drawY -= lineHeight - info[ 4 ];
			}
			int startX = x;
			int trail = 0;
			for ( int n = offset; n < offset + length; n++ ) {
				int charX = x + trail;
				char ch = isString ? (( String ) text ).charAt( n ) : (( char[] ) text )[ n ];
				int glyph = b( font, ch );
				trail = d( font, ch );
				if ( glyph == -2 ) {
					//	missing glyph: draw a red box
					gfx.setColor( 0xFF0000 );
					c( gfx, charX, drawY, glyphWidth, lineHeight );
				} else if ( glyph != -1 ) {
					a( gfx, glyphs, charX, drawY, glyph );
					if ( hasOverlay ) {
						byte map = f_4[ font ][ 13 ];
						short[] ranges = b_8[ map ];
						int range = a( ranges, ch );
						// Range entries are triples of first, last and data offset, so the accent
						// sits at offset + ch - first.
						byte accent = range >= 0 ? e_5[ map ][ ranges[ range * 3 + 2 ] + ch - ranges[ range * 3 ]] : ( byte ) -1;
						if ( accent != -1 ) {
							a( gfx, overlay, charX, drawY + overlayOffset, accent );
						}
					}
				}
				x = charX + c( font, ch );
				// A last character with no glyph still adds its trailing advance.
				if ( glyph == -1 && n == offset + length - 1 ) {
					x += trail;
				}
			}
			if ( length == 0 ) {
				return 0;
			}
			return x - startX;
		}
		return 0;
	}

	private static int a( int font, Graphics gfx, String text, int x, int y, int anchor ) {
		return a( font, gfx, text, 0, text.length(), x, y, anchor );
	}

	private static int a( int font, char ch ) {
		int type;
		if (( type = f_4[ font ][ 0 ] ) == 0 ) {
			return a_18[ font ].charWidth( ch );
		}
		if ( type == 1 ) {
			return c( font, ch );
		}
		return 0;
	}

	private static int a( int font, Object text ) {
		if ( text instanceof String ) {
			return a( font, text, 0, (( String ) text ).length() );
		}
		return a( font, text, 0, (( char[] ) text ).length );
	}

	private static int a( int font, Object text, int offset, int length ) {
		int type;
		if (( type = f_4[ font ][ 0 ] ) == 0 ) {
			if ( length == 0 ) {
				return 0;
			}
			boolean isString = text instanceof String;
			int end = offset + length;
			//	skip leading {...} markup
			boolean inMarkup = ( isString ? (( String ) text ).charAt( offset ) : (( char[] ) text )[ offset ] ) == '{';
			while ( offset < end && inMarkup ) {
				offset++;
				inMarkup = ( isString ? (( String ) text ).charAt( offset ) : (( char[] ) text )[ offset ] ) != '}';
				if ( !inMarkup && ++offset < end ) {
					inMarkup = ( isString ? (( String ) text ).charAt( offset ) : (( char[] ) text )[ offset ] ) == '{';
				}
			}
			int count = end - offset;
			//	a trailing space is not measured
			if (( isString ? (( String ) text ).charAt( offset + count - 1 ) : (( char[] ) text )[ offset + count - 1 ] ) == ' ' ) {
				count--;
			}
			int spacing = f_4[ font ][ 5 ];
			int width;
			if ( text instanceof String ) {
				width = a_18[ font ].substringWidth(( String ) text, offset, count );
			} else {
				width = a_18[ font ].charsWidth(( char[] ) text, offset, count );
			}
			// Spacing falls between characters. For example, 5 characters with spacing 1 add 4.
			return width + spacing * ( count - 1 );
		}
		if ( type == 1 ) {
			return b( font, text, offset, length );
		}
		return 0;
	}

	static final int a_10( int font ) {
		int type;
		if (( type = f_4[ font ][ 0 ] ) == 0 ) {
			return a_18[ font ].getHeight();
		}
		if ( type == 1 ) {
			return j( font );
		}
		return 0;
	}

	private static boolean a( String text, int font ) {
		int len = text.length();
		for ( int n = 0; n < len; n++ ) {
			char ch = text.charAt( n );
			// Markup characters and the soft hyphen are not required to have glyphs.
			if ( ch != '{' && ch != '}' && ch != '|' && ch != '\u00ad' && b( font, ch ) == -2 ) {
				return true;
			}
		}
		return false;
	}

	private static final int a( int map, byte[][] data, short[][] ranges, int pos ) {
		short size = a_15( c_5, pos );
		pos += 2;
		// With size 0 the map stays untouched and only the size bytes are consumed.
		if ( size > 0 ) {
			// Holds at most 8 ranges in entries 0-23. The last three entries are fixed summary
			// slots.
			short[] worker = new short[ 27 ];
			ranges[ map ] = worker;
			data[ map ] = new byte[ size ];
			int dst = 0;
			byte rangeCount = c_5[ pos++ ];
			for ( int n = 0; n < rangeCount; n++ ) {
				short first = a_15( c_5, pos );
				pos += 2;
				short last = a_15( c_5, pos );
				pos += 2;
				int len = last - first + 1;
				System.arraycopy( c_5, pos, data[ map ], dst, len );
				pos += len;
				worker[ n * 3 ] = first;
				worker[ n * 3 + 1 ] = last;
				worker[ n * 3 + 2 ] = ( short ) dst;
				dst += len;
			}
			//	last entries: number of ranges, first and last covered character
			worker[ 24 ] = rangeCount;
			worker[ 25 ] = worker[ 0 ];
			worker[ 26 ] = worker[ 3 * ( rangeCount - 1 ) + 1 ];
		}
		return pos;
	}
}
