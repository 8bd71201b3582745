import javax.microedition.lcdui.Graphics;
import javax.microedition.media.PlayerListener;
import javax.microedition.midlet.MIDlet;

public class AppTHQpigs extends MIDlet implements Runnable, PlayerListener {
	private static int a = 60;
	private static a a_2;
	private static byte[] a_6;
	private static Graphics a_7;
	private static int c_2;
	private static int d;
	private static int e;
	private static int[] b_3 = new int[17];
	private static boolean a_10 = true;
	private static int i = -1;
	private static int k = 1;
	private static int[] f_2;
	private static int l;
	private static int p;
	private static int q;
	private static byte[][] d_5;
	private static byte[][] e_5;
	private static int r;
	private static int s;
	private static long e_6;
	private static long f_5;
	private static long g_5;
	private static int A;
	private static short[] b_11;
	private static int[] h_4;
	private static Thread[] a_22;
	private static String[] b_12;
	private static int L;
	private static int M;
	private static volatile int N;
	private static final b a_23;
	private static int O;
	private static int P;
	private static int[] k_3;
	private static int Q;
	private static boolean q_2;
	private static c a_24;
	private static StringBuffer a_25;
	private static boolean v_2;
	private static int[] o_3;
	private static byte c_10;
	private static int ac;
	private static byte i_5;
	private static byte[] i_6;
	private static int[] q_3;
	private static byte[] j_6;
	private static int ad;
	private static byte[] k_5;
	private static byte p_4;
	private static String f_8;
	private static String g_8;
	private static String h_7;
	private static byte q_4;
	private static int ae;
	private static int af;
	private static int ag;
	private static boolean M_2;
	private static byte r_4;
	private static byte s_3;
	private static byte t_3;
	private static byte u_3;
	private static byte w_3;
	private static byte x_3;
	private static int am;
	private static boolean P_2;
	private static int aC;
	private static boolean V_2;
	private static boolean W_2;
	private static byte[] n_5;
	private static boolean X_2;
	private static int aE;
	private static int aF;
	private static int aG;
	private static boolean Y_2;
	private static boolean Z_2;
	private static int aH;
	private static String i_8;
	private static boolean ac_2;

	private static long a(byte frame, int x, int y) {
		a(a_7, 20, x, y, frame);
		return a_2(x, y, 6, 6);
	}

	private static void b(int title, boolean z) {
		if (h_4() || P_2) {
			a((byte) 0, title, false);
			a(8388768L, 0, 0);
			a(true, am <= 0 ? w_3 : (byte) -1, 0, 0, 0);
			a(3096559752904729L, 0, 0);
			b(9, 0, true);
			a();
			a(25896032866467865L, 0, 0);
			b(9, 1, true);
			a();
			a();
			a(1407825862918178L, 0, 5);
			int textY = 0;
			// Only state 52 has a heading, and the name is then placed below it.
			final String heading = O == 52 ? a_6(11) : null;
			if (heading != null) {
				a(heading, 5, 5, 0, 17);
				textY = a_10(5);
			}
			final byte level = x_3;
			String name;
			if (p(level)) {
				name = a_6(level + 220);
			} else {
				// locked entries show their name masked with '?'
				final String full = a_6(level + 220);
				final int count = c(full.length(), 13);
				a_22(null);
				for (int index = 0; index < count; ++index) {
					// Spaces are kept so the masked name shows its word breaks.
					a_25.append(full.charAt(index) == ' ' ? ' ' : '?');
				}
				name = a_25.toString();
			}
			if (name != null) {
				a(a_7, 0, textY, c_2, d, name, 2, 2, 17, true);
			}
			a();
			L();
		}
	}

	private static void a(int title, boolean large, byte background) {
		// These compare against the selection and scroll values stored at the end of the previous
		// call, so rows are redrawn only when something moved.
		final boolean selectionChanged = aG != e_5();
		final boolean scrollChanged = aC != aH;
		// Y_2 and Z_2 hold V_2 and W_2 as they were at the last background repaint. If an arrow
		// flag has since dropped, or the window scrolled, the background is repainted to clear it.
		if (h_4() || !W_2 && Z_2 || !V_2 && Y_2 || scrollChanged) {
			a(background, title, false);
			Y_2 = V_2;
			Z_2 = W_2;
			aH = aC;
		}
		if (h_4() || selectionChanged || scrollChanged) {
			final boolean highlight = background != 0;
			final int rows = large ? 4 : 5;
			a(4222287865839723L, 0, 0);
			final int selected = e_5();
			final int total = f_5();
			// keep the selected row inside the visible window
			if (selected < aC) {
				aC = selected;
			}
			if (selected >= aC + rows) {
				aC = selected - rows + 1;
			}
			// This check runs last so a window near the end of a short list is pulled back.
			// Example: selected 9, rows 5, total 10 give aC=5.
			if (aC + rows > total) {
				aC = b(0, total - rows);
			}
			final int visible = c(rows, f_5());
			for (int row = 0; row < visible; ++row) {
				final int item = row + aC;
				if (large) {
					a(4222287865839639L, 0, row * 23 + 7);
				} else {
					a(4222287865839634L, 0, row * 19 + 6);
				}
				final boolean current = item == e_5();
				final int flags = l(item);
				String label;
				switch (O) {
				case 10: {
					label = e_6(item);
					break;
				}
				case 14: {
					label = e_6(item);
					break;
				}
				case 18: {
					label = e_6(item);
					break;
				}
				case 46: {
					switch (item) {
					case 0: {
						label = a_6(79);
						break;
					}
					case 1: {
						label = a_24(80, 0, s_3).toString();
						break;
					}
					case 2: {
						label = a(81, 0, a_6(83 + t_3)).toString();
						break;
					}
					case 3: {
						label = a(82, 0, a_6(86 + u_3)).toString();
						break;
					}
					default: {
						label = null;
						break;
					}
					}
					break;
				}
				case 74: {
					final String[] names = new String[A];
					for (int index = 0; index < A; ++index) {
						names[index] = d_5(index);
					}
					label = names[item];
					break;
				}
				case 83: {
					label = a_6(item + 142);
					break;
				}
				default: {
					label = b_3(k_3[item]);
					break;
				}
				}
				a(current, highlight);
				if (large) {
					a(7318516903182356L, 0, 0);
					a(a_7, 0, 0, c_2, d, label, 5, 5, 3);
					a();
					// The top four bits of flags pick the row kind. Only 0x30000000 rows get side
					// arrows, and row 0 gets none when neither side is allowed.
					if ((flags & 0xF0000000) == 0x30000000) {
						final boolean canLeft = a(true, item, flags);
						final boolean canRight = a(false, item, flags);
						if (!canLeft && !canRight) {
							if (item != 0) {
								a(5066747149746183L, 0, 0);
								a(a_7, 38, c_2 - 7, 0);
								a();
								a(28992120170151943L, 0, 0);
								a(a_7, 38, 0, 0);
								a();
							}
						} else {
							if (canLeft) {
								a(5066747149746183L, 0, 0);
								a((byte) 0, 0, 0);
								a();
							}
							if (canRight) {
								a(28992120170151943L, 0, 0);
								a((byte) 2, 0, 0);
								a();
							}
						}
					}
				} else {
					// In state 1 with v_2 set, one extra row comes first, so entries shift down by
					// one. Item 0 becomes entry -1 and gets the default icon.
					final int entry = item - ((v_2 && O == 1) ? 1 : 0);
					final int state = O;
					int icon;
					if (state == 1) {
						switch (entry) {
						case 0: {
							icon = 0;
							break;
						}
						case 1: {
							icon = 6;
							break;
						}
						case 2: {
							icon = 5;
							break;
						}
						case 3: {
							icon = 1;
							break;
						}
						case 4: {
							icon = 2;
							break;
						}
						case 5: {
							icon = 3;
							break;
						}
						case 7: {
							icon = 4;
							break;
						}
						default: {
							icon = 5;
							break;
						}
						}
					} else if (state == 68 || state == 80) {
						icon = ((entry == 0) ? 9 : ((entry == 1) ? 2 : ((entry == 3) ? 1 : ((entry == 4) ? 3 : 5))));
					} else if (state == 10 || state == 11 || state == 14 || state == 15) {
						icon = ((entry == 0) ? 8 : ((entry == -1) ? 7 : ((entry == 1) ? 10 : 5)));
					} else if (state == 13 || state == 81) {
						icon = ((entry == 0) ? 8 : ((entry == 2) ? 0 : ((entry == 3) ? 9 : ((entry == 4) ? 2 : ((entry == 5) ? 4 : 5)))));
					} else {
						icon = 5;
					}
					if (icon >= 0) {
						a(6192629876916234L, 0, 0);
						a(a_7, 16, 0, 0, icon);
						a();
					}
					// A label equal to string 138 is shown as i_8 instead.
					if (label.equals(a_6(138))) {
						label = i_8;
					}
					a(9851800283250698L, 0, 0);
					int textX = 0 + b(5, label, 0, d >> 1, 6);
					// Only 0x10000000 rows draw the extra icon, and bit 0 of flags picks its
					// frame.
					if ((flags & 0xF0000000) != 0x20000000 && (flags & 0xF0000000) == 0x10000000) {
						textX += 4;
						a(a_7, 8, textX, (d >> 1) - 4, flags & 1);
					}
					a();
				}
				a();
			}
			a();
			if (aC > 0) {
				V_2 = true;
				a(32088310554427402L, 0, large ? 7 : 6);
				k(true);
				a();
			}
			if (aC < f_5() - rows) {
				W_2 = true;
				// This offset sits the down arrow under the last row. With rows=4 and large it is
				// 7+92-107=-8; with rows=5 and small it is 6+95-1-107=-7.
				a(32088727166255114L, 0, large ? ((7 + rows * 23) - 107) : ((6 + rows * 19 - 1) - 107));
				k(false);
				a();
			}
		}
		aG = e_5();
	}

	private static void a(final byte background, final int title, final boolean finish) {
		// X_2 marks a finishing call so that the background branches skip O(). The block at the
		// end runs P() and then O() instead, and X_2 is cleared on every exit.
		if (finish) {
			X_2 = true;
		}
		String text = null;
		// Title -1 leaves text null, -2 gives an empty string, and -4 is built from r_4 and s_3.
		// Any other value is used as a string index.
		switch (title) {
		case -4: {
			text = a_24(a_33(i_6[r_4], (byte) 4) ? 14 : 13, 0, c(r_4 + 1, (int) s_3)).toString();
			break;
		}
		case -2: {
			text = "";
			break;
		}
		case -1: {
			break;
		}
		default: {
			text = a_6(title);
			break;
		}
		}
		switch (background) {
		case 0: {
			c(11872);
			// The right pair mirrors the left. With c_2=176, leftX=-33, rightX=209, both base
			// y=143, and the second shape is 49 higher at y=94.
			final int leftX = -(c_2 * 3 >> 4);
			final int leftY = c_2 * 13 >> 4;
			b_12(leftX, leftY, 21143);
			b_12(leftX, leftY - ((c_2 * 6 >> 4) - (leftY >> 3)), 1209290);
			final int rightX = c_2 * 19 >> 4;
			final int rightY = c_2 * 13 >> 4;
			b_12(rightX, rightY, 21143);
			b_12(rightX, rightY - ((c_2 * 6 >> 4) - (rightY >> 3)), 1209290);
			q_2(4);
			if (ac_2) {
				a(a_7);
				ac_2 = false;
			}
			a(text, true);
			if (!X_2) {
				O();
			}
			break;
		}
		case 1: {
			// ease the header offset towards its target
			final int offset = (aF += aE - aF >> 2) >> 10;
			a(0, 0, c_2, offset + 13);
			e(a_7, 205072, 273686, 0, d);
			a();
			a(55842963491L, 0, offset);
			b(33, 0, 0, 0);
			final int margin = c_2 * 6 >> 7;
			a(a_7, 33, margin, 0, 1);
			a(a_7, 33, c_2 - margin - 5, 0, 1);
			a();
			a(0, offset + 48, c_2, d - 48);
			c(681008);
			// The outer box is 15/16 of d high, and the inner box is 7/8 of the outer in both
			// directions.
			final int boxHeight = d * 15 >> 4;
			final int boxWidth = a(boxHeight * 5 / 3, (c_2 << 3) / 9, 99999);
			final int centerX = c_2 >> 1;
			final int centerY = d >> 1;
			a_7.setColor(1080381);
			d(a_7, centerX - (boxWidth >> 1), centerY - (boxHeight >> 1), boxWidth, boxHeight);
			final int innerWidth = boxWidth * 7 >> 3;
			final int innerHeight = boxHeight * 7 >> 3;
			a_7.setColor(1612622);
			d(a_7, centerX - (innerWidth >> 1), (centerY - (innerHeight >> 1)) - 3, innerWidth, innerHeight);
			a(a_7, 34, c_2 >> 1, d * 7 >> 4);
			a();
			if (ac_2) {
				a(a_7);
				ac_2 = false;
			}
			a(text, false);
			if (!X_2) {
				O();
			}
			break;
		}
		default: {
			break;
		}
		}
		if (finish) {
			P();
			O();
		}
		X_2 = false;
	}

	private static void a_35(final int title, final byte unused) {
		if (h_4()) {
			a((byte) 0, title, false);
		}
	}

	private static void b(final int title, final byte background) {
		// Finishing happens only when background is not 2 and o_3() is false.
		final boolean finish = background != 2 && !o_3();
		if (h_4() || P_2) {
			a(background, title, finish);
			M();
		}
	}

	private static void a(final int title, final int message, final byte background) {
		a(title, a_6(message), background);
	}

	private static void a(final int title, final String message, final byte background) {
		if (h_4()) {
			a(background, title, true);
			if (!o_3()) {
				if (message == null) {
					M();
					return;
				}
				// The box is the text height plus 28 and is centred on y=80. Example: height 60
				// puts it at y=50.
				final int height = a(117, 125, message, 5, 5) + 16 + 12;
				a(5, 80 - (height >> 1), 117, height);
				b_11((byte) 0);
				a();
				a(5348119052550259L, 0, 0);
				a(a_7, 0, 0, c_2, d, message, 5, 5, 3);
				a();
			}
		}
	}

	private static void r(final int message) {
		if (h_4()) {
			c(21143);
			if (O != 6 && O != 79 && O != 77) {
				q_2(4);
			}
		}
		final boolean withBar = O != 77 && O != 6;
		if (withBar && message != -1) {
			a(0, 69, c_2, 9);
			a(5, a_6(message), 3);
			a();
		}
		a(4785409617625095L, 0, 0);
		int done = f_2[1];
		int total = f_2[0];
		// With no total, the bar counts as complete, which also keeps the division below from
		// dividing by zero.
		if (total == 0) {
			done = 1;
			total = 1;
		}
		final boolean complete = done == total;
		// The shift happens before scaling, so progress moves in eighths. Example: c_2=176,
		// done=3, total=8 gives 22+176*2/8=66.
		final int width = complete ? c_2 : c(c_2, (c_2 >> 3) + c_2 * (done * 7 >> 3) / total);
		if (withBar) {
			final int barEnd = b(0, width - 6);
			final int right = c_2 - 6;
			a(a_7, 29, 0, 0, 0);
			a(3, 0, barEnd, d);
			b(28, 0, 0, 0);
			a();
			a(barEnd + 3, 0, right - barEnd, d);
			b(28, 1, 0, 0);
			a();
			a(a_7, 29, c_2 - 3, 0, complete ? 1 : 3);
		} else {
			a(a_7, 1, 1, c_2 - 1, d - 1, 0);
			a(a_7, 0, 0, width - 1, d - 1, 16777215);
			if (width == c_2) {
				a(true);
			}
		}
		a();
	}

	private static void Q() {
		if (h_4()) {
			a((byte) 1, -1, false);
			N();
			L();
			l(false);
			if ((O == 26 || (O == 27 && g_5() < 200)) && !o_3()) {
				a(563121752703059L, 0, 0);
				final int barHeight = d - 6;
				// ag=512 fills the bar. Example: ag=256 with barHeight 200 gives filled=100 and
				// ratio 128 for the colour blend.
				final int filled = ag * barHeight >> 9;
				// The bar counts as full only on an exact match; anything less draws the partial
				// end frame.
				final boolean full = filled == barHeight;
				final int ratio = (filled << 8) / barHeight;
				final int fillColor = c(12529193, 16746513, ratio);
				final int edgeColor = c(16746885, 16764057, ratio);
				a(a_7, 29, 0, 0, full ? 5 : 7);
				a(0, barHeight + 3 - filled, 7, filled);
				a(a_7, 0, 0, c_2, d, fillColor);
				a_7.setColor(16777215);
				c(a_7, 0, 0, d);
				c(a_7, c_2 - 2, 0, d);
				a_7.setColor(0);
				c(a_7, c_2 - 1, 0, d);
				a_7.setColor(edgeColor);
				c(a_7, 2, 0, d);
				a();
				a(0, 3, 7, barHeight - filled);
				a(28, 3, true, 0, 0);
				a();
				a(a_7, 29, 0, d - 3, 4);
				a_7.setColor(fillColor);
				b(a_7, 1, d - 3, 4);
				if (full) {
					b(a_7, 1, 1, 4);
					b(a_7, 1, 2, 4);
				}
				a();
			}
			if (O != 27) {
				if (f_8 != null) {
					a(1970423628693534L, 0, 0);
					a(f_8, 2, 2, 0, 17);
					a();
				}
				if (g_8 != null) {
					a(1970423628693534L, 0, a_10(2));
					a(g_8, 2, 2, 0, 17);
					a();
				}
				if (h_7 != null) {
					a(2533489545969680L, 0, 0);
					a(h_7, 0, 0, 0, 3);
					a();
				}
				if (af >= 0 && !o_3()) {
					a(3378232303353876L, 0, 0);
					a(a_6(af), 5, 5, 0, 33);
					a();
				}
			}
			if (q_4 == 2) {
				a(0, a_6(2), 3);
			}
			if (o_3()) {
				P();
			}
		}
	}

	private static void c(final int title, final byte unused) {
		if (h_4()) {
			a((byte) 1, title, true);
			a(1970333434314864L, 0, 25);
			p_4(40);
			a(4785194869325834L, a_6(53 + ae), 5, 33);
			a(5629662748737584L, 0, 0);
			c_10(4, 3679524, 4928049);
			c(4, 26, 1, 4);
			b(4, 4, 9068379, 3153180, -1);
			a(26, 0, 2, 3, 5);
			final byte entry = n_5[ae];
			final byte first = a(0, entry);
			final byte second = a(1, entry);
			final int shift = b(entry) ? 11 : 0;
			int x = c_2 >> 1;
			// A second value of 7 means a single icon at the centre minus 22. Otherwise two icons
			// sit at the centre minus 45 and at the centre. When b(entry) holds, both move 11
			// toward each other.
			if (second == 7) {
				x -= 22;
			} else {
				x -= 45;
			}
			a(a_7, 36, x + shift, (first == 4) ? 5 : 0, first);
			if (second != 7) {
				x += 45;
				a(a_7, 36, x - shift, (second == 4) ? 5 : 0, second);
			}
			a();
			final String text = a_6(66 + ae);
			a(4785443977429012L, 0, 0);
			a(a_7, 0, 0, c_2, d, text, 5, 5, 3);
			a();
			a();
			a((byte) 0, 13, 87);
			a((byte) 2, 109, 87);
		}
	}

	private static void a_36(final int title, final int selected) {
		if (h_4()) {
			a((byte) 1, title, true);
			final boolean fixed = O == 39 || M_2 || O == 33 || O == 59;
			a(1970333434314864L, 0, 25);
			p_4(d((byte) 2) ? 38 : 39);
			int slot = 0;
			// Four slots form a 2x2 grid; slot 3 is offset by (50,36).
			do {
				a(3659320729403428L, (slot & 0x1) * 50, (slot >> 1) * 36);
				int frame = 26;
				int lineColor = 9068379;
				int fillColor = 3153180;
				int glowColor = -1;
				int topColor = 3679524;
				int bottomColor = 4928049;
				if (slot == selected) {
					frame = 25;
					lineColor = 9068379;
					fillColor = 16777215;
					glowColor = 207251;
					topColor = 207251;
					bottomColor = 2384865;
				}
				c_10(4, topColor, bottomColor);
				c(4, frame, 1, 4);
				b(4, 4, lineColor, fillColor, glowColor);
				a(frame, 0, 2, 3, 5);
				if (d((byte) 1) && !a((long) ad, (long) slot) && slot < i_5) {
					P();
				}
				if (slot < i_5) {
					a(4503762838945801L, a_24(q(slot), 0, slot + 1).toString(), 5, 3);
					a(4785267880296466L, 0, 0);
					// Unless the table is fixed, the selected slot shows its score plus ac.
					final int score = q_3[slot] + ((!fixed && slot == selected) ? ac : 0);
					if (d((byte) 2)) {
						a_23(k_5[slot]);
					} else if (d((byte) 1)) {
						a_22(a_6(a((long) ad, (long) slot) ? 23 : 24));
					} else {
						a_23(score);
					}
					// Markers on both sides of the text appear only on the slot in j_6[0], and
					// only when its score is positive.
					if (slot == j_6[0] && !d((byte) 1) && score > 0) {
						final int textWidth = a(2, a_25.toString());
						a(a_7, 31, (c_2 >> 1) - (textWidth >> 1) - 6 - 2, (d >> 1) - 4, 0);
						a(a_7, 31, (c_2 >> 1) + (textWidth >> 1) + 2, (d >> 1) - 4, 0);
					}
					a(2, a_25.toString(), 3);
					a();
				}
				a();
			} while (++slot < 4);
			a();
		}
	}
}
