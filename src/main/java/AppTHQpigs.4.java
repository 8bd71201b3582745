import com.nokia.mid.ui.FullCanvas;
import java.io.DataInputStream;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.media.PlayerListener;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

public class AppTHQpigs extends MIDlet implements Runnable, PlayerListener {

	private static int a = 60;
	private static a a_2;
	private static Object a_5 = new Object();
	private static byte[] a_6;
	private static int b_2;
	private static int d;
	private static int f;
	private static int[] a_8 = new int[72];
	private static int g;
	private static boolean a_10 = true;
	private static boolean b_5 = true;
	private static int i = -1;
	private static int j = 1;
	private static int k = 1;
	private static String[] a_11 = new String[250];
	private static String a_12;
	private static byte[] c_5;
	private static DataInputStream a_13;

	private static int n;

	private static int[] g_2;


	private static boolean f_3;
	private static long a_14;
	private static boolean j_2;
	private static byte[][] a_15;

	private static int o;
	private static boolean k_2;
	private static int p;

	/** Fonts **/
	private static byte[][] d_5; // glyph array indexes
	private static short[][] a_17; // glyph ranges
	private static byte[][] e_5;
	private static short[][] b_8;
	private static byte[][] f_4;
	private static byte[][] g_4;
	private static short[][] c_7;
	private static Font[] a_18;

	private static String b_9;
	private static int r;
	private static int s;
	private static int t;

	private static long b_10;
	private static long c_8;
	private static long d_6;
	private static long e_6;
	private static long f_5;
	private static long g_5;
	private static int u;
	private static int v;
	private static int w;
	private static byte[][] i_3;
	private static int z;
	private static int A;

	private static String c_9;
	private static int B;
	private static int M;
	private static byte[][] j_3;
	private static int[] i_4;
	private static final b a_23;
	private static int O;
	private static int Q;
	private static boolean y_2;
	private static boolean B_2;

	private static boolean C_2;
	private static boolean D_2;
	private static byte a_26;
	private static boolean E_2;
	private static boolean F_2;
	private static boolean G_2;
	private static int Z;
	private static int aa;
	private static byte b_14;
	private static int[] p_3;

	// save data fields
	private static boolean I_2;
	private static byte c_10;
	private static byte d_8;
	private static byte e_8;
	private static int ac;
	private static byte f_7;
	private static byte g_7;
	private static byte h_6;
	private static byte i_5;
	private static byte j_5;
	private static byte k_4;
	private static boolean J_2;
	private static byte[] i_6;
	private static int[] q_3;
	private static byte[] j_6;
	private static int ad;
	private static byte l_4;
	private static byte[] k_5;
	private static byte m_4;
	private static byte n_4;
	private static byte o_4;
	private static boolean N_2;
	private static int aj;
	private static int ak;
	private static byte v_3;
	private static int al;

	/**
	 * Load the font construction data out of the FNT block.
	 * This is a layout with subfonts, glyph ranges and glyph arrays.
	 */
	private static void n() {
		a_8("/fnt");
		int c = 3; // skip header bytes
		// load glyphs
		int fontCount = (int) c_5[c++];
		a_17 = new short[fontCount][];
		d_5 = new byte[fontCount][];
		b_8 = new short[fontCount][];
		e_5 = new byte[fontCount][];

		byte runCount, glyphIndexA, glyphIndexB;
		char charFirst;
		int rangeIndex;

		for (int f = 0; f < fontCount; f++) {
			c += 2; // skip two bytes of font length
			// now we read the index arrays
			c = a(f, d_5, a_17, c);
			c = a(f, e_5, b_8, c);

			for (int i = 0; i < A; i++) {
				runCount = c_5[c++];
				for (int j = 0; j < runCount; j++) {
					// only the entries of the selected block are read
					if (i == B) {
						// Big-endian 16-bit char; the low byte is masked so its sign does not
						// spread, and the char cast drops the high byte's sign bits. Bytes 0x01,
						// 0xE9 give 0x01E9.
						charFirst = (char) ((c_5[c] << 8) | (c_5[c + 1] & 0xff));
						c += 2;
						glyphIndexA = c_5[c++];
						glyphIndexB = c_5[c++];

						// Every char in the selected block must lie in one of this font's ranges;
						// a -1 result gives a negative index and throws
						// ArrayIndexOutOfBoundsException.
						rangeIndex = a(a_17[f], charFirst);
						// Each range is a triple {first, last, offset}; a char's slot is offset +
						// ch - first. With range {65, 90, 10}, 'C' (67) lands in slot 12.
						d_5[f][a_17[f][rangeIndex * 3 + 2] + charFirst - a_17[f][rangeIndex * 3]] = glyphIndexA;

						rangeIndex = a(b_8[f], charFirst);
						e_5[f][b_8[f][rangeIndex * 3 + 2] + charFirst - b_8[f][rangeIndex * 3]] = glyphIndexB;
					} else {
						c += runCount << 2;
					}
				}
			}
		}

		// now do the sub fonts
		int extraCount = (int) c_5[c++];

		c_7 = new short[extraCount][];
		g_4 = new byte[extraCount][];

		for (int e = 0; e < extraCount; e++) {
			c += 2; // skip size of font block

			int extraSize = a_15(c_5, c);

			c += 2;

			f_4[e] = new byte[extraSize];
			System.arraycopy(c_5, c, f_4[e], 0, extraSize);
			c += extraSize;

			// next double index
			if (f_4[e][0] == 1 && f_4[e][12] == 1) {
				c = a(e, g_4, c_7, c);
			}

		}
		// type 0 subfonts are system fonts
		for (int i = 0; i < 6; i++) {
			if (f_4[i][0] == 0) {
				// One byte packs all three MIDP Font values, because face (0x60), style (0x07) and
				// size (0x18) constants use separate bits.
				a_18[i] = Font.getFont(f_4[i][1] & 0x60, f_4[i][1] & 0x07, f_4[i][1] & 0x18); // face, style, size
			}
		}
	}

	/**
	 * Read a word from a subfont!
	 */
	private static final int a(byte[] fontHeader) {
		// Little-endian word from bytes 10 (low) and 11 (high): 0x34, 0x12 give 0x1234.
		return 0xFF & fontHeader[10] | 0xFF00 & fontHeader[11] << 8;
	}

	/**
	 * Read a word from a subfont!
	 */
	private static final int b(byte[] fontHeader) {
		// Little-endian word from bytes 7 (low) and 8 (high).
		return 0xFF & fontHeader[7] | 0xFF00 & fontHeader[8] << 8;
	}

	/**
	 * Look up an index code in the glyph ranges (glyphs added in blocks)
	 * @param range the range to search in
	 * @param ch codepoint
	 * @return the index of the range in which ch is found, or -1
	 */
	private static int a(short[] range, char ch) {
		// range[24] holds the number of triples; the first matching range wins, so an overlapping
		// later range is never used.
		for (int i = 0; i < range[24]; i++) {
			int b = i * 3;
			if (ch >= range[b] && ch <= range[b + 1]) {
				return i;
			}
		}
		// -1 if not found
		return -1;
	}

	/**
	 * Find the glyph index for codepoint ch in font fi.
	 * @param fi font index
	 * @param ch codepoint
	 * @return glyph index, or -1 if ch is in no range
	 */
	private static final int b(int fi, char ch) {

		// Byte 13 selects the glyph-index table, so several subfonts can share one table.
		byte rangeId = f_4[fi][13];

		int rangeIndex = 0;
		short[] range = a_17[rangeId];
		// find right glyph using the range table and then the index within it
		if ((rangeIndex = a(range, ch)) >= 0) {
			return d_5[rangeId][range[rangeIndex * 3 + 2] + ch - range[rangeIndex * 3]];
		}
		return -1;
	}

	/**
	 * Find left indent for ch in font fi
	 * @param fi font index
	 * @param ch
	 * @return left indent for ch in pixels
	 */
	private static final int c(int fi, char ch) {

		byte[] fontHeader = f_4[fi];

		short[] rangeA = a_17[fontHeader[13]];
		short[] rangeB = c_7[fi];

		// rangeA[25] and rangeA[26] bound an inclusive char span; chars outside it get no left
		// indent.
		if (ch >= rangeA[25] && ch <= rangeA[26]) {
			int rangeIndex;
			if (fontHeader[12] != 0 && (rangeIndex = a(rangeB, ch)) >= 0) {
				return g_4[fi][rangeB[rangeIndex * 3 + 2] + ch - rangeB[rangeIndex * 3]] - fontHeader[1] + f(b(fontHeader));
			}
			return f(b(fontHeader));
		}
		return 0;
	}

	/**
	 * Find how much to advance horizontally for glyph ch
	 * @param fi font index
	 */
	private static final int d(int fi, char ch) {

		byte[] fontHeader = f_4[fi];

		short[] rangeA = a_17[fontHeader[13]];
		if (ch >= rangeA[25] && ch <= rangeA[26]) {
			return fontHeader[1] - f(b(fontHeader));
		}
		// A negative byte 2 means no fixed advance, and the computed value is used instead.
		if (fontHeader[2] < 0) {
			return f(b(fontHeader));
		}
		return fontHeader[2];
	}

	/**
	 * Measure the width of len characters from start. '|' and {...} tags
	 * are skipped, and the spacing after the last glyph is not counted.
	 * @param fi font index
	 * @param s a String or a char[]
	 */
	private static final int b(int fi, Object s, int start, int len) {
		if (len == 0) {
			return 0;
		}
		int w = 0;

		char ch;
		String str = null;
		char[] chars = null;

		if (s instanceof String) {
			str = (String) s;
		} else {
			chars = (char[]) s;
		}

		int lastGlyph = -1;

		// Walking backwards makes the first glyph met the last one drawn; only that glyph gets no
		// advance. For "ab" the width is indent(a) + advance(a) + indent(b).
		for (int i = len - 1; i >= 0; i--) {
			ch = str != null ? str.charAt(start + i) : chars[start + i];
			if (ch == '|') {
				continue;
			}
			if (ch == '}') {
				// skip till the start of the tag
				while ((ch = str != null ? str.charAt(start + (--i)) : chars[start + (--i)]) != '{' && i >= 0) {
				}
				continue;
			}
			if (lastGlyph == -1) {
				lastGlyph = i;
			}
			w += c(fi, ch);

			if (i < lastGlyph) {
				// not the last glyph
				w += d(fi, ch);
			}

		}
		return w;
	}

	/**
	 * Height of a subfont
	 * @param fi
	 * @return height
	 */
	private static final int j(int fi) {
		byte[] fo = f_4[fi];
		return g(b(fo)) + fo[3] + fo[4];
	}

	/**
	 * Advance to the next usable font and collect the characters it can draw
	 */
	private static void o() {
		r++;

		s = 0; // reset char index

		// Past the sixth subfont, r wraps to -1, so the next call starts again at 0.
		if (r >= 6) {

			r = -1;
			b_9 = null;
			a(true);
		} else {
			byte type = f_4[r][0];

			// Skips subfonts that are not type 1 or whose header words give null from a(...,0);
			// the recursion ends at r >= 6.
			if (!(type == 1 && a(b(f_4[r]), 0) != null && a(a(f_4[r]), 0) != null)) {
				// move to next possible font
				o();
				return;
			}

			short[] rangeA = a_17[f_4[r][13]];
			StringBuffer sbf = new StringBuffer();
			int adv;
			for (int j = 0; j < rangeA[24]; j++) {
				for (int ch = rangeA[j * 3]; ch <= rangeA[(j * 3) + 1]; ch++) {
					// not -2 and not -1
					adv = b(r, (char) ch);
					// A -1 return from b (no range) and a stored -1 or -2 are both treated as
					// chars this subfont cannot draw.
					if (adv != -1 && adv != -2) {
						sbf.append((char) ch);
					}
				}
			}
			b_9 = sbf.toString();
		}
	}

	/**
	 * Convert current keyboard direction to a number
	 * @return 1 up, 4 down, 8 left, 2 right, 0 none
	 */
	static final int a_11() {
		// up
		if (g_2(1) || f_3(50))
			return 1;

		// down
		if (g_2(6) || f_3(56))
			return 4;

		// left
		if (g_2(2) || f_3(52))
			return 8;

		// right
		if (g_2(5) || f_3(54))
			return 2;

		return 0;
	}

	/**
	 * Check if a key is pressed. the key should be a key code
	 * @param key
	 */
	private static boolean f_3(int key) {
		if (key >= 0) {
			if ((d_6 & (1L << key)) > 0) {
				return true;
			}
		} else {
			if ((e_6 & (1L << (-key))) > 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Check if a game action key is currently down
	 * @param direction
	 */
	private static boolean g_2(int direction) {
		// flag array converted to a word
		if ((b_10 & (1L << direction)) > 0) {
			return true;
		}
		return false;
	}

	/**
	 * Reset all pressed key flags
	 */
	private static void p() {
		d_6 = e_6 = 0; // reset
	}

	/**
	 * Returns the last press time, negated when time is that press and the key
	 * was released after it or it happened less than 800 ms ago.
	 * @param time press time to compare
	 * @param jdx
	 */
	static final int a_12(int time, int jdx) {
		int c = a_23.a();
		int tapTimeC = u;
		int releaseTimeC = v;

		if (time == tapTimeC) {
			// The window is 3 * 200 + 200 = 800, measured on the same a_23.a() clock that stamps u
			// and v.
			if (tapTimeC < releaseTimeC || c - tapTimeC < (3 * 200 + 200)) {
				return -tapTimeC;
			}
		}

		return tapTimeC;
	}

	/**
	 * This handles both regular key presses and commands
	 * @param key key code
	 */
	static final void a_13(int key) {
		synchronized (a_5) {

			// w records the frame counter at press time; b_5 compares M against it to tell whether
			// a frame has passed since the press.
			w = M;

			if (key == 0) {
				return;
			}

			u = a_23.a();

			// Only codes -63..63 are stored, one bit per code in a long; negative codes are kept
			// by magnitude in e_6 and g_5.
			if (key >= 0 && key <= 63) {
				d_6 |= (1L << key); // set bit
				f_5 &= ~(1L << key); // unset
			} else if (key < 0 && key >= -63) {
				e_6 |= (1L << -key); // set bit
				g_5 &= ~(1L << -key); // unset
			}

			boolean commandConsumed = false;
			if (g_4()) {
				if (key == -6) {
					c(false);
				}
				commandConsumed = true;
			} else if (key == -6) { // left soft key
				commandConsumed = i_3(0) ? true : i_3(5);
			} else if (key == -7) { // right soft key
				commandConsumed = i_3(1) ? true : i_3(3);
			} else if (key == 0) {
				commandConsumed = i_3(3);
			}
			if (commandConsumed) {
				return;
			}

			int action = k(key);
			if (action == Canvas.FIRE) {
				// still allow fire to do soft action
				action = 0;
			}
			if (o(key)) {
				action = Canvas.FIRE;
			}

			if (action != 0) {
				b_10 |= (1L << action); // set bit
				c_8 &= ~(1L << action); // unset
			}

			// digits typed after '*' build a code that '#' runs
			switch (key) {
				case '*':
					t = 0;
					break;
				case '#':
					if (B_2) {
						int actCount = 1;
						switch (t) {
							case 9794:
								v_3++;
								break;
							case 13160:
							case 13841:
							case 13842:
							case 13843:
							case 13844:
							case 13846:
							case 13847:
							case 13848:
							case 13858:
							case 29288:
							case 30259:
							case 30264:
							case 30274:
							case 30278:
							case 30321:
							case 30322:
							case 30323:
							case 30326:
							case 30327:
							case 30328:
							case 30339:
							case 30360:
							case 30361:
							case 30737:
							case 30738:
							case 30740:
							case 30742:
							case 30743:
							case 30744:
								break;
							case 14214:
								D_2 = !D_2;
								break;
							case 16983:
								al = (1 << 26) - 1;
								break;
							case 25399:
								aj = 7;
								break;
							case 26440:
								G_2 = !G_2; // toggle
								Z = 0;
								aa = 0;
								break;
							case 28945:
								q_3[0] += 10;
								break;
							case 28946:
								q_3[0] += 50;
								break;
							case 29201:
								q_3[1] += 10;
								break;
							case 29202:
								q_3[1] += 50;
								break;
							case 29287:
								ak = 15;
								break;
							case 29457:
								q_3[2] += 10;
								break;
							case 29458:
								q_3[2] += 50;
								break;
							case 29713:
								q_3[3] += 10;
								break;
							case 29714:
								q_3[3] += 50;
								break;
							case 30225:
								a_26 = (byte) a((byte) 2, (byte) 1, false);
								break;
							case 30226:
								a_26 = (byte) a((byte) 2, (byte) 1, true);
								break;
							case 30227:
								a_26 = (byte) a((byte) 2, (byte) 2, false);
								break;
							case 30228:
								a_26 = (byte) a((byte) 3, (byte) 1, false);
								break;
							case 30230:
								a_26 = (byte) a((byte) 0, (byte) 1, false);
								break;
							case 30231:
								a_26 = (byte) a((byte) 0, (byte) 0, false);
								break;
							case 30232:
								a_26 = (byte) a((byte) 4, (byte) 1, false);
								break;
							case 30233:
								a_26 = (byte) a((byte) 4, (byte) 4, false);
								break;
							case 30241:
								a_26 = (byte) a((byte) 5, (byte) 1, false);
								break;
							case 30242:
								a_26 = (byte) a((byte) 5, (byte) 5, false);
								break;
							case 30243:
								a_26 = (byte) a((byte) 3, (byte) 3, false);
								break;
							case 30244:
								a_26 = -1;
								break;
							case 30583:
								aa--;
								// Z and aa step like a two-digit counter: aa runs 0..6 and Z runs
								// 0..9. Stepping down from Z=4, aa=0 gives Z=3, aa=6.
								if (aa < 0) {
									aa = 6;
									Z--;
									if (Z < 0) {
										Z = 9;
									}
								}
								break;
							case 30739:
								E_2 = !E_2; // toggle
								break;
							case 30745:
								F_2 = !F_2; // toggle
								break;
							case 30977:
								k_5[0]++;
								break;
							case 30978:
								k_5[1]++;
								break;
							case 30979:
								k_5[2]++;
								break;
							case 30980:
								k_5[3]++;
								break;
							case 34952:
								aa++;
								if (aa >= 7) {
									aa = 0;
									Z++;
									if (Z >= 10) {
										Z = 0;
									}
								}
								break;
							default:
								actCount = 0;
								break;
						}
						// Any listed code, including the group that only breaks, sets C_2 and
						// calls a(true); unknown codes leave both alone.
						if (actCount != 0) {
							C_2 = true;
							a(true);
						}
					}
					if (t == 0x878) {
						if (a_6 == null) {
							// Each use switches a_6 between a fresh 2048-byte buffer and null.
							a_6 = new byte[2048];
						} else {
							a_6 = null;
						}
						b_2 = a_23.a();
						a(true);
					} else if (t == 1927) {
						if (c_9 != null) {
							k();
						}
					} else if (t == 872) {
						o();
					} else if (t == 13954) {
						s++;
					} else if (t == 13960) {
						s--;
					}
					// After '#' t is -1, and further digits shift it to -16 and below, which match
					// no code, so a new '*' is needed before the next code.
					t = -1;
					break;
				default:
					if (key >= '0' && key <= '9') {
						// Each digit is shifted in as one 4-bit nibble, so typing *12# leaves t =
						// 0x12 = 18 when '#' is read; only digits 0-9 are ever added.
						t <<= 4; // *16
						t |= key - '0';
					}
			}

			if (i_4()) {
				return;
			}

			boolean commandsHandled = false;

			if (Q != 0) {
				int aixdSel = i_4[O];
				// Only screens 1, 13 and 68 move the selection; on any other screen the index is
				// unchanged and the key goes on.
				switch (O) {
					case 1:
					case 13:
					case 68:
						aixdSel = a(i_4[O], Q, true);
						break;
				}

				if (aixdSel != i_4[O]) {

					// moved up or down!
					j_2(aixdSel);

					commandsHandled = true;

				}
			}

			if (commandsHandled) {
				return;
			}

			if (action != 0) {
				if (action == Canvas.FIRE && j_3(5)) {
					commandsHandled = true;
				} else if (action == -Canvas.FIRE && j_3(4)) {
					commandsHandled = true;
				} else if (k_2(-action)) {
					commandsHandled = true;
				}

				if (commandsHandled) {
					return;
				}

			}
			k_2(51);
		}
	}

	/**
	 * Handles a key release
	 * @param key key code
	 */
	static final void b_5(int key) {
		synchronized (a_5) {
			if (key == 0) {
				return;
			}

			v = a_23.a();

			if (M > w) {
				if (key >= 0 && key <= 63) {
					d_6 &= ~(1L << key);
				} else if (key < 0 && key >= -63) {
					e_6 &= ~(1L << -key);
				}
			} else {
				// released in the same frame as pressed: remember the release
				if (key >= 0 && key <= 63) {
					f_5 |= (1L << key); // set bit
				} else if (key < 0 && key >= -63) {
					g_5 |= (1L << -key); // set bit
				}
			}

			int action = k(key);
			if (action == Canvas.FIRE) {
				// still allow fire to do soft action
				action = 0;
			}
			if (o(key)) {
				action = Canvas.FIRE;
			}

			if (action != 0) {
				if (M > w) {
					b_10 &= ~(1L << action);
				} else {
					c_8 |= (1L << action);
				}
			}
		}
	}

	/**
	 * Move a selection index by the current direction, wrapping at both ends
	 */
	private static int a(int selIndex, int selMax, boolean isVert) {

		// wrap is always true, so both ends wrap: with selMax 5, index 0 moving by -1 becomes 4.
		int step = e_2(a_11());
		boolean wrap = true;
		if (step != 0) {
			selIndex += step;

			selMax--;

			if (selIndex < 0) {
				selIndex = wrap ? selMax : 0;
			}
			if (selIndex > selMax) {
				selIndex = wrap ? 0 : selMax;
			}

			// Clearing the held flags after a move makes one press move the selection only once.
			b_10 = 0; // clear
			p();
		}
		return selIndex;
	}

	/** convert keycode to action **/
	private static int k(int key) {
		if (key == 0) {
			return Canvas.FIRE;
		} else if (key == -6) { // left command
			return 0;
		} else if (key == -7) { // right command
			return 0;
		}
		// a_2 must be a FullCanvas, or this cast throws.
		return ((FullCanvas) a_2).getGameAction(key);
	}

	/**
	 * Load a record
	 * @param type type of record to load ("la", "gd" or "pigsgf")
	 */
	private static void b(String type) {
		// The store name always gets the "pigs" prefix, so type "pigsgf" opens "pigspigsgf".
		String newRecord = "pigs" + type;
		RecordStore rstore;
		int pos = 0;
		try {
			// With createIfNecessary false, a missing store throws, and the catch below falls back
			// to a(type).
			rstore = RecordStore.openRecordStore(newRecord, false);

			// no record
			if (rstore == null) {
				a(type);
				return;
			} else if (rstore.getNumRecords() == 0) {
				a(type);
				return;
			}

			// Only record 1 is read; a record larger than c_5 throws and also ends in a(type).
			rstore.getRecord(1, c_5, 0);
			pos = 0;

			if (type.equals("la")) {
				B = c_5[pos++];
			} else if (type.equals("gd")) {
				N_2 = a(c_5, pos);
				pos++;
				C_2 = a(c_5, pos);
				pos++;
				y_2 = a(c_5, pos);
				pos++;
				// the same byte holds the sound flag and j
				byte sound = c_5[pos++];
				boolean newSound = sound != 0;

				if (newSound != a_10) {
					if (newSound && c() == 0) {
						j = 1;
					}
					a_10 = newSound;
					g();
				}

				if (j != sound) {
					j = sound;
				}

				// The "gd" layout is 3 flag bytes, the sound byte, aj, ak, v_3, al and 15 ints,
				// which is 77 bytes.
				aj = a_14(c_5, pos);
				pos += 4;
				ak = a_14(c_5, pos);
				pos += 4;
				v_3 = c_5[pos++];
				al = a_14(c_5, pos);
				pos += 4;
				for (int i = 0; i < 15; i++) {
					p_3[i] = a_14(c_5, pos);
					pos += 4;
				}
			} else if (type.equals("pigsgf")) {
				// The "pigsgf" layout is 52 bytes: 4 bytes, ac, 6 bytes, one flag, 4 groups of 7
				// bytes, ad and 5 bytes.
				I_2 = c_5[pos++] == 1;
				c_10 = c_5[pos++];
				d_8 = c_5[pos++];
				e_8 = c_5[pos++];
				ac = a_14(c_5, pos);
				pos += 4;

				f_7 = c_5[pos++];
				g_7 = c_5[pos++];
				h_6 = c_5[pos++];
				i_5 = c_5[pos++];
				j_5 = c_5[pos++];
				k_4 = c_5[pos++];

				J_2 = a(c_5, pos);
				pos++;

				for (int i = 0; i < 4; i++) {
					i_6[i] = c_5[pos++];
					q_3[i] = a_14(c_5, pos);
					pos += 4;
					j_6[i] = c_5[pos++];
					k_5[i] = c_5[pos++];
				}
				ad = a_14(c_5, pos);
				pos += 4;

				l_4 = c_5[pos++];
				m_4 = c_5[pos++];
				n_4 = c_5[pos++];
				o_4 = c_5[pos++];
				b_14 = c_5[pos++];

			}
			rstore.closeRecordStore();
		} catch (Exception e) {
			// Fields read before a failure keep their new values.
			a(type);
		}
	}

}
