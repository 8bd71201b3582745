import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.PlayerListener;
import javax.microedition.midlet.MIDlet;

public class AppTHQpigs extends MIDlet implements Runnable, PlayerListener {

	private static int a = 60;
	private static a a_2;
	private static Display a_3;
	private static AppTHQpigs a_4;
	private static Object a_5 = new Object();
	private static byte[] a_6;
	private static int b_2;
	private static Graphics a_7;
	private static int c_2;
	private static int d;
	private static int e;
	private static int f;
	private static int[] a_8 = new int[72];
	private static int g;
	private static int[] b_3 = new int[17];
	private static int h = -1;
	private static boolean a_10 = true;
	private static boolean c_4;
	private static boolean d_2;
	private static int[] f_2;
	private static int m;
	private static int n;
	private static boolean g_3;
	private static boolean i_2;
	private static boolean j_2;
	private static byte[][] c_6;
	private static boolean k_2;
	private static int p;
	private static int q;
	private static boolean l_2;
	private static byte[][] d_5;
	private static byte[][] e_5;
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
	private static byte[][] h_3;
	private static byte[][] i_3;
	private static int A;
	private static int B;
	private static int[] h_4;
	private static Image[] b_13;
	private static int K;
	private static int L;
	private static int M;
	private static volatile int N;
	private static boolean m_2;
	private static byte[][] j_3;
	private static int[] i_4;
	private static final b a_23;
	private static int O;
	private static int P;
	private static int[] j_4;
	private static int[] k_3;
	private static int Q;
	private static int R;
	private static int S;
	private static int T;
	private static boolean o_2;
	private static boolean p_2;
	private static boolean q_2;
	private static c a_24;
	private static int U;
	private static int V;
	private static boolean r_2;
	private static boolean s_2;
	private static boolean t_2;
	private static boolean u_2;
	private static int[] l_3;
	private static int[] o_3;
	private static byte c_10;
	private static byte e_8;
	private static byte h_6;
	private static byte[] i_6;
	private static byte[] j_6;
	private static boolean M_2;
	private static boolean ac_2;
	private static boolean ad_2;
	private static boolean ae_2;

	protected void pauseApp() {
		synchronized (a_5) {
			r();
		}
	}

	static final void b_9() {
		synchronized (a_5) {
			a(true);
		}
	}

	static final void c_7() {
		synchronized (a_5) {
			r();
		}
	}

	static final void a(Graphics graphics, int width, int height) {
		synchronized (a_5) {
			if (!g_4()) {
				a_23.d();
				// T holds the time taken at the end of the previous paint, so reaching S, the
				// screen's time limit, fires action 50 on the next frame.
				if (T >= S) {
					k_2(50);
				}

				int cell;
				// The packed cell for screen O is split by byte: the low byte runs on every frame,
				// the top byte once after the first full draw, bits 8-15 on leaving and bits 16-23
				// on entering (see a(int, boolean)).
				k_3((cell = b(0, O, 0)) & 0xff);
				if (t_2) {
					if (!r_2) {
						r_2 = true;
						k_3(cell >>> 24);
					}

					if (!s_2) {
						s_2 = true;
						int value;
						if ((value = b(0, O, 1) >> 8 & 0xff) != 255) {
							i_2(value);
						}
					}
				}

				if (a_24 != null) {
					a_24.c();
					s();
				}

				// Each mask drops the bits gathered in its companion mask, and the companion is
				// then zeroed, so those bits last one paint pass only; this is skipped while N is
				// 2.
				b_10 &= ~c_8;
				c_8 = 0L;
				d_6 &= ~f_5;
				f_5 = 0L;
				e_6 &= ~g_5;
				g_5 = 0L;
			}

			b(graphics, 0, 0, width, height);
			T = a_23.a();
			// A nonzero low byte in field 1 of the screen redraws it on every paint, even with no
			// pending request.
			boolean forced = (b(0, O, 1) & 0xff) != 0;

			if (o_2 || forced || g_4()) {
				o_2 = false;
				// q_2 marks this pass as a full redraw; cases gated by h_4() draw their static
				// parts only then or while paused.
				q_2 = p_2;
				p_2 = false;
				a_7 = graphics;
				g = 0;
				e = 0;
				f = 0;
				// a_8 is a stack of width/height pairs with g as its top; the base entry is the
				// whole 128x160 screen.
				a_8[g++] = 128;
				c_2 = 128;
				a_8[g++] = 160;
				d = 160;
				if (g_4()) {
					a_7.setColor(0);
					c(a_7, 0, 0, 128, 160);
				}

				switch (O) {
				case 1:
					a(-2, false, (byte) 0);
					break;
				case 2:
					b(-1, (byte) 0);
					break;
				case 3:
					r(-1);
					break;
				case 4:
					b(-1, (byte) 0);
					break;
				case 5:
					c(11872);
					break;
				case 6:
					r(-1);
					break;
				case 7:
					if (h_4()) {
						// With d at 160 the offset is -20, so the first argument becomes 79.
						int offset = -(d >> 3);
						c(21143);
						a(11, offset + 99, 107, 33);
						a(a_6(46), 5, 5, 0, 33);
						a();
					}
					break;
				case 8:
					c(11872);
					break;
				case 9:
					r(3);
					break;
				case 10:
					a(133, false, (byte) 0);
					break;
				case 11:
					a_35(133, (byte) 0);
					break;
				case 12:
					b(133, (byte) 0);
					break;
				case 13:
					a(1, false, (byte) 1);
					break;
				case 14:
					a(133, false, (byte) 1);
					break;
				case 15:
					a(133, false, (byte) 1);
					break;
				case 16:
					b(133, (byte) 1);
					break;
				case 21:
					r(3);
					break;
				case 22:
					b(-1, (byte) 1);
					break;
				case 23:
					c(-1, (byte) 1);
					break;
				case 24:
					b(-1, (byte) 1);
					break;
				case 25:
					if (h_4()) {
						a((byte) 1, -1, true);
						if (!o_3()) {
							byte tab = c_10;
							a(false, i_6[tab], 0, 0, 0);
							a(4222588513288228L, 0, 0);
							b(2, a_24(q(c_10),
									0, tab + 1).toString(), c_2 >> 1, 0,
									17);
							a();
							a(4222588513288228L, 0, 0);
							b(0, a_24(15, 0, h_6 + 1).toString(),
									c_2 >> 1, a_10(2), 17);
							a();
						}
					}
					break;
				case 26:
				case 27:
				case 28:
				case 29:
				case 30:
				case 31:
					Q();
					break;
				case 32:
					d(1, (byte) 1);
					break;
				case 33:
					a_36(-1, c_10);
					break;
				case 34:
					ac_2 = true;
					a(-1, 185, (byte) 1);
					break;
				case 35:
					ac_2 = true;
					a_37((byte) 1, (byte) 21);
					break;
				case 36:
					ac_2 = true;
					a(-1, a_24(186, 0, 50).toString(), (byte) 1);
					break;
				case 37:
					ac_2 = true;
					a_37((byte) 1, (byte) 22);
					break;
				case 38:
					a(-1, -1, (byte) 1);
					break;
				case 39:
					a_36(-1, e_8);
					break;
				case 40:
					d(2, (byte) 1);
					break;
				case 41:
					a_36(-1, c_10);
					break;
				case 42:
					c(1, (byte) 1);
					break;
				case 43:
					a_36(1, M_2 ? e_8 : c_10);
					break;
				case 44:
					a(-1, 93, (byte) 1);
					break;
				case 45:
					b(-1, (byte) 0);
					break;
				case 46:
					a(125, true, (byte) 0);
					break;
				case 47: {
					int elapsed = g_5();
					int frame = K;
					// The splash advances one image every 3000 ms and stops at index 3.
					if (elapsed - L > 3000 && frame < 3) {
						++frame;
					}

					if (h_4() || frame != K) {
						b(a_7, 0, 0, 128, 160);
						a_7.setColor(16777215);
						c(a_7, 0, 0, 128, 160);
						a_7.drawImage(b_13[frame], 64, 80, 3);
						if (K != frame) {
							K = frame;
							L = elapsed;
							// the previous splash image is no longer needed
							if (K > 0) {
								b_13[K - 1] = null;
							}
						}
					}
					break;
				}
				case 49:
					a(-1, 90, (byte) 0);
					break;
				case 50:
					a_35(-2, (byte) 0);
					break;
				case 51:
					b(10, (byte) 0);
					break;
				case 52:
					S();
					break;
				case 53:
					f_2[0] = 128;
					// Elapsed screen time is scaled to 128 pixels: halfway from R to S gives 64.
					f_2[1] = 128 * c(g_5(), S - R) / (S - R);
					r(3);
					break;
				case 54:
					b(-1, (byte) 0);
					break;
				case 55: {
					Graphics screen = a_7;
					b(screen, 0, 0, 128, 160);
					screen.setColor(16777215);
					c(screen, 0, 0, 128, 160);
					Font font = Font.getFont(0, 0, 0);
					int lineHeight = font.getHeight() + 2;
					int space = 160 - lineHeight;
					// A of zero is divided as one, which avoids a division by zero on an empty
					// list.
					int rowHeight = c(lineHeight, space / (A == 0 ? 1 : A));
					screen.setFont(font);
					// This centres the A rows in the space above the soft-key line.
					int y = (space >> 1) - (A * rowHeight >> 1);
					for (int index = 0; index < A; index++) {
						String label = d_5(index);
						if (B == index) {
							screen.setColor(4473924);
							c(screen, 0, y, 128, rowHeight);
							screen.setColor(16777215);
						} else {
							screen.setColor(4473924);
						}

						screen.drawString(label, 64, y + 1, 17);
						y += rowHeight;
					}

					if (!g_4()) {
						screen.setColor(4473924);
						String left = c_6(1);
						String right = c_6(2);
						screen.drawString(left, 2, 158, 36);
						screen.drawString(right, 126, 158, 40);
					}
					break;
				}
				case 56:
					a(true);
					S();
					M();
					break;
				case 57:
					r(4);
					break;
				case 58:
					b(-1, (byte) 0);
					break;
				case 59:
					a_36(-1, j_6[0]);
					break;
				case 60:
					d(0, (byte) 0);
					break;
				case 61:
					b(-1, (byte) 0);
					break;
				case 62:
					ac_2 = true;
					b(-1, (byte) 0);
					break;
				case 63:
					ac_2 = true;
					a_37((byte) 0, a_34());
					break;
				case 64:
					ad_2 = true;
					b(-1, (byte) 0);
					ad_2 = false;
					break;
				case 65:
					a(-1, 96, (byte) 0);
					break;
				case 66:
					ae_2 = true;
					b(123, true);
					ae_2 = false;
					break;
				case 67:
					b(-1, (byte) 0);
					break;
				case 68:
					a(128, false, (byte) 0);
					break;
				case 69:
					a(128, 94, (byte) 0);
					break;
				case 70:
					r(5);
					break;
				case 71:
					b(-1, (byte) 0);
					break;
				case 72:
					r(4);
					break;
				case 73:
					b(-1, (byte) 0);
					break;
				case 74:
					a(135, false, (byte) 0);
					break;
				case 75:
				case 76:
				case 77:
					r(3);
					break;
				case 78:
					c(21143);
					a(a_6(95), 5, 5, (d >> 3) - (d >> 4), 3);
					a(a_7, 40, c_2 >> 1, (d >> 1) - (d >> 4));
					O();
					break;
				case 79:
					r(3);
					break;
				case 80:
					if (g_4()) {
						a((byte) 0, -1, true);
					}
					break;
				case 81:
					if (g_4()) {
						a((byte) 1, -1, true);
					}
					break;
				case 83:
					a(8, false, (byte) 0);
					break;
				case 84:
					a_35(8, (byte) 0);
					break;
				case 85:
					b(8, (byte) 0);
					break;
				default:
					break;
				}

				// test overlay, shown for 2.5 seconds after b_2 is set
				if (b_2 > 0) {
					if (b_2 >= a_23.a() - 2500) {
						a_7.setColor(16777215);
						a_7.fillRect(0, 0, 128, 160);
						a_7.setColor(0);
						a_7.drawString("TST " + (a_6 != null), 64, 80,
								17);
						a(true);
					} else {
						b_2 = 0;
					}
				}

				// The Graphics is dropped so no draw call can use it outside paint; t_2 lets the
				// once-per-screen step at the top run on the next frame.
				a_7 = null;
				q_2 = false;
				t_2 = true;
			}

			i_4();
			if (g_4()) {
				int barHeight = b(44, 53);
				graphics.setColor(0);
				c(graphics, 0, 160 - barHeight, 128, barHeight);
				graphics.setColor(13421772);
				graphics.drawLine(1, 160 - barHeight + 2, 126, 160 - barHeight + 2);
				graphics.setFont(Font.getFont(0, 0, 0));
				graphics.drawString(c_6(0), 64, 160 - barHeight + 6, 17);
				graphics.drawString(c_6(3), 2, 158, 36);
			}

			if (b_9 != null) {
				graphics.setColor(6710886);
				c(graphics, 0, 0, width, height);
				a(graphics, 0, -s * 160 / 2, width,
						height, b_9, r, r, 6);
			}

			b(graphics, width, height);
		}
	}

	private static boolean g_4() {
		// N of 2 is the state set by r() and cleared by c(boolean); all "paused" drawing keys off
		// it.
		if (N == 2) {
			return true;
		} else {
			return false;
		}
	}

	private static void c(boolean z) {
		b_10 = 0L;
		p();
		if (N == 2) {
			N = 1;
			a_23.a_3();
			i_2(1);
			if (!c_4) {
				d_2 = false;
			} else {
				if (!d_2) {
					f();
				}

				// h is applied at most once on resume and is reset to -1 in every branch.
				if (h != -1 && !b(h)) {
					h = -1;
				}

				d_2 = false;
				if (h != -1) {
					d(h);
				}

				h = -1;
			}

			a(true);
			((Canvas) a_2).repaint();
		}
	}

	private static void r() {
		// While m_2 is set the pause request is ignored.
		if (m_2) {
			return;
		}

		if (N == 1) {
			N = 2;
			b_10 = 0L;
			p();
			f();
			a(true);
			a_23.b_3();
			h_3(1);
			((Canvas) a_2).repaint();
		}
	}

	static final int b_10() {
		return a_23.a();
	}

	private static int g_5() {
		return c(a_23.a() - R, S - R);
	}

	private static boolean i_3(int i) {
		int action;
		// -128 in j_4 means "no action bound"; m() returns the same value for an index past Q.
		if ((action = j_4[i]) == -128) {
			return false;
		}

		k_2(action);
		return true;
	}

	private static void j_2(int i) {
		i_4[O] = i;
		a(false);
	}

	private static int m(int i) {
		if (Q <= i) {
			return -128;
		}
		return k_3[i];
	}

	static final void a(boolean z) {
		o_2 = true;
		p_2 = p_2 || z;
	}

	private static boolean h_4() {
		if (!q_2 && !g_4()) {
			return false;
		} else {
			return true;
		}
	}

	private static final void a(int i, boolean z) {
		int previous = O;
		// l_3 links each screen back to the screen it was entered from
		if (!z) {
			// Returning to a screen that already has a back-link unwinds the chain from the
			// current screen, clearing links until the target or 0 is reached; otherwise the
			// current screen is recorded as the way back.
			if (l_3[i] != 0) {
				int next;
				for (int screen = previous; screen != i && screen != 0; screen = next) {
					next = l_3[screen];
					l_3[screen] = 0;
				}
			} else {
				l_3[i] = previous;
			}
		} else {
			// A replacing move records no history, and the screen being left loses its link.
			l_3[previous] = 0;
		}

		u_2 = true;
		int cell = b(0, O, 0);
		// If the screen was never fully drawn, its once-only top-byte step still runs before
		// leaving.
		if (!r_2) {
			k_3(cell >>> 24);
			r_2 = true;
		}

		k_3(cell >> 8 & 0xff);
		if (a_24 != null) {
			c.b_3();
		}

		a_24 = null;
		U = 0;
		V = 0;
		u();
		u = 0;
		v = 0;
		O = i;
		// These flags are cleared so the new screen's first-draw steps run again.
		r_2 = false;
		t_2 = false;
		s_2 = false;
		k_3(b(0, O, 0) >> 16 & 0xff);

		int kind;
		if ((kind = b(0, O, 2) & 0xff) == 1) {
			c element = a_18();
			a_24 = element;
			int textId = b(0, O, 2) >> 16 & 0xff;
			element.a(textId == 0 ? a_4.b_8() : a_6(textId + 143));
		} else if (kind == 2) {
			U = f_5();
			// A stored position past the end of the new list is pulled back to the last item.
			if ((V = e_5()) >= U) {
				g_3(V = U - 1);
			}
		}

		t();
		a_23.d();
		R = a_23.a();
		if (m_2(n(50) & 0xff)) {
			int duration;
			// The top 16 bits of field 1 give a time limit in ms; zero means no limit.
			if ((duration = b(0, O, 1) >>> 16) > 0) {
				S = R + duration;
			} else {
				S = Integer.MAX_VALUE;
			}
		}

		u_2 = false;
		// A full redraw is requested only when the screen actually changed.
		a(previous != i);
	}

	private static final boolean j_3(int i) {
		if (j_4[i] != -128) {
			i_3(i);
			p();
			return true;
		} else {
			return false;
		}
	}

	private static boolean i_4() {
		if (P != -1) {
			return k_2(P);
		} else {
			return false;
		}
	}

	private static boolean k_2(int i) {
		// The pending action is cleared first so i_4() does not replay it on the next paint.
		P = -1;
		if (U > 0) {
			int oldPosition = V;
			switch (O) {
			case 10:
			case 14:
			case 18:
			case 46:
			case 74:
			case 83:
				V = a(V, U, true);
				break;
			default:
				break;
			}

			if (V != oldPosition) {
				a(false);
				g_3(V);
			}
		}

		// The active element gets the action before the screen's own table.
		if (a_24 != null && a_24.a_3() == i) {
			a_24.a();
			s();
			return true;
		}

		int screen = O;
		int result;
		if (!m_2((result = n(i)) & 0xff)) {
			return false;
		}

		k_3(result >> 8 & 0xff);
		// The high part of the result is used only if the action left the screen unchanged.
		if (screen == O) {
			return l_2(result >> 16);
		}
		return false;
	}

}
