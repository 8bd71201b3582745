import com.nokia.mid.ui.DirectUtils;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.PlayerListener;
import javax.microedition.midlet.MIDlet;

public class AppTHQpigs extends MIDlet implements Runnable, PlayerListener
{

	private static int a = 60;
	private static a a_2;
	private static AppTHQpigs a_4;
	private static byte[] a_6;
	private static Graphics a_7;
	private static int c_2;
	private static int d;
	private static int e;
	private static int g;
	private static int[] b_3 = new int[17];
	private static boolean a_10 = true;
	private static int i = -1;
	private static int k = 1;
	private static int l;
	private static byte[] d_4;
	private static int p;
	private static int q;
	private static short[][] b_8;
	private static Font[] a_18;
	private static int s;
	private static long e_6;
	private static long g_5;
	private static byte[] f_6;
	private static int z;
	private static String d_7;
	private static short[] b_11;
	private static int G;
	private static Thread[] a_22;
	private static String[] b_12;
	private static Image[] b_13;
	private static int M;
	private static volatile int N;
	private static final b a_23;
	private static int O;
	private static int P;
	private static int[] j_4;
	private static boolean q_2;
	private static c a_24;
	private static StringBuffer a_25;
	private static boolean v_2;
	private static boolean z_2;
	private static int[] n_3;
	private static int[] o_3;
	private static byte[] h_5;
	private static int[] p_3;
	private static byte c_10;
	private static int ac;
	private static byte f_7;
	private static boolean J_2;
	private static int[] q_3;
	private static byte m_4;
	private static byte n_4;
	private static byte o_4;
	private static byte p_4;
	private static int al;
	private static int ao;
	private static int aq;
	private static int ar;
	private static int as;
	private static boolean Q_2;
	private static boolean R_2;
	private static boolean S_2;
	private static long i_7;
	private static long j_7;
	private static long k_6;
	private static long l_6;
	private static int at;
	private static int au;
	private static int av;
	private static int aw;
	private static int ax;
	private static int ay;
	private static int az;
	private static int aA;
	private static int aB;
	private static boolean T_2;
	private static int aD;
	private static int aF;
	private static boolean ad_2;
	private static boolean ae_2;

	private static void M()
	{
		c current;
		// kind is 0 when there is no view or its a_2 equals the first constant, else 1 to 4 by
		// which constant a_2 matches.
		int kind = (current = a_18()) != null && current.a_2 != 5348119052550259L
				? current.a_2 == 5629636978999388L ? 1
				: current.a_2 == 4222588513288228L ? 2
				: current.a_2 == 5348088987844700L ? 3 : current.a_2 == 4222300750479423L ? 4 : 0 : 0;
		c view;
		if ((kind == 4 || kind == 1 || ad_2 || !o_3()) && (view = a_18()) != null)
		{
			if (kind == 4 && o_3())
			{
				if (aq == 26)
				{
					N();
					l(false);
				}
				else if (aq == 29)
				{
					N();
					l(f_7 > 0);
				}
				P();
				O();
			}
			int titleId;
			// Bits 16..23 of the packed value pick the title. Zero falls back to a_4.b_8(); a
			// packed 0x00050000 gives id 5 and string 148.
			String title = view == null ? null : (titleId = b(0, O, 2) >> 16 & 0xff) == 0 ? a_4.b_8() : a_6(titleId + 143);
			as = 0;
			Q_2 = true;
			R_2 = true;
			S_2 = true;
			i_7 = 1407452200632445L;
			j_7 = 5348119052550259L;
			k_6 = 30399404859392006L;
			l_6 = 30399855830958086L;
			at = 0;
			au = 20;
			av = 1;
			aw = 3;
			ax = 0;
			ay = 0;
			az = 0;
			// This reduces to kind == 2. Only that kind turns off S_2, so it never takes the
			// shrink branch below.
			if (kind != 1 && kind == 2)
			{
				S_2 = false;
				i_7 = 2815209335685159L;
				j_7 = 4222588513288228L;
				k_6 = 30962724179935238L;
				l_6 = 30962835849084934L;
			}
			if (kind == 4)
			{
				i_7 = 2814917277909060L;
				j_7 = 4222300750479423L;
				k_6 = 30962436417126406L;
				l_6 = 30962664050393094L;
			}
			aA = kind == 2 ? 2 : 5;
			aB = a(a(j_7), (int) j_7 & 0xffff, title, aA, O != 4 && O != 2 && O != 54 ? 5 : 1);
			// T_2 is set when the laid-out text height aB reaches the box height, which sits in
			// the low 16 bits of j_7. Only a shorter text lets the background shrink around it.
			T_2 = aB >= ((int) j_7 & 0xffff);
			if (!T_2 && S_2)
			{
				// text is shorter than its box: shrink the background around it
				int margin = ((((int) i_7 & 0xffff) - ((int) j_7 & 0xffff)) >> 1) + 2;
				int top = d(i_7) + (((int) i_7 & 0xffff) >> 1) - (aB >> 1) - margin;
				a(c(i_7), top, a(i_7), aB + (margin << 1));
				b_11((byte) kind);
				a();
			}
			else
			{
				a(i_7, 0, 0);
				b_11((byte) kind);
				a();
			}
			Graphics g = a_7;
			int extra = 0;
			if (view == null && T_2)
			{
				extra = 0 * a_10(5);
			}
			a(c(j_7), d(j_7) - extra, a(j_7), ((int) j_7 & 0xffff) + extra);
			if (view != null)
			{
				if (R_2)
				{
					as = b(0, d - aB >> 1);
				}
				view.a(g, 0, as);
			}
			a();
			if (Q_2)
			{
				a(k_6, 0, 0);
				if (view != null && c.b())
				{
					a(g, au, 0, 0, av);
				}
				a();
				a(l_6, 0, 0);
				if (view != null && c.a_2())
				{
					a(g, au, 0, 0, aw);
				}
				a();
			}
		}
	}

	private static void b_11(byte style)
	{
		Graphics g = a_7;
		if (style != 0 && style != 2 && style != 4)
		{
			if (style == 1)
			{
				a(-1, 0, 1, 4, 5);
				c(0, -1, 2, 6);
				a(0, 0, c_2, d);
				a(1, 0, c_2 - 2, d);
				e(g, 3679523, 4928049, 0, d);
				a();
				g.setColor(3153180);
				// Edge segments end at sixteenths of the height. With d of 160 the left stops are
				// 20, 30, 50, 70, 100, 140 and 150, each returned end starting the next segment.
				int left = a(true, 0, d << 1 >> 4, 1);
				left = a(true, left, d * 3 >> 4, 0);
				left = a(true, left, d * 5 >> 4, 3);
				left = a(true, left, d * 7 >> 4, 1);
				left = a(true, left, d * 10 >> 4, 2);
				left = a(true, left, d * 14 >> 4, 0);
				left = a(true, left, d * 15 >> 4, 1);
				int height = d;
				// The last segment runs from the final stop to the bottom edge.
				c(g, 0, c(left, height - 1), height);
				int right = a(false, 0, d << 2 >> 4, 0);
				right = a(false, right, d * 5 >> 4, 1);
				right = a(false, right, d * 9 >> 4, 1);
				right = a(false, right, d * 10 >> 4, 0);
				right = a(false, right, d * 12 >> 4, 3);
				right = a(false, right, d * 15 >> 4, 2);
				int height2 = d;
				c(g, c_2 - 1, c(right, height2 - 1), height2);
				a();
			}
			return;
		}
		a(g, 3, 0, c_2 - 6, 3, 207251);
		a(1, 3, c_2 - 1 - 2, d - 6);
		e(g, 207251, 2384865, 0, d);
		a();
		a(g, 3, d - 3, c_2 - 6, 3, 2384865);
		c(3, 3, 16777215, -1, 0);
		a(30, 0, 1, 2, 3);
	}

	// draws one side edge segment ending at 'to' and returns 'to' as the next start
	private static int a(boolean left, int from, int to, int frame)
	{
		Graphics g = a_7;
		c(g, left ? 0 : c_2 - 1, c(from, to - 1), to);
		a(g, -1, left ? 0 : c_2, to, frame);
		return to;
	}

	private static String e_6(int index)
	{
		return a_6(index + 215);
	}

	private static String d_7()
	{
		return a_6(154 + G);
	}

	private static byte a_34()
	{
		if ((ao & 0x80000) != 0)
		{
			return 19;
		}
		if ((ao & 0x100000) != 0)
		{
			return 20;
		}
		if ((ao & 0x2000000) != 0)
		{
			return 25;
		}
		return -1;
	}

	private static String f_6(int index)
	{
		a_22(a_6(149));
		a(a_25, 0, a_6(index + 220));
		// index % 3 picks one of the three strings 190 to 192.
		a(a_25, 1, a_6(190 + index % 3));
		return a_25.toString();
	}

	private static final void k(boolean first)
	{
		a(a_7, 14, 0, 0, first ? 0 : 1);
	}

	/**
	 * Channel 0 gives bits 8..15, 1 gives bits 16..23 and 2 gives bits 0..7; any other channel
	 * gives 0. For 0x112233 these are 0x22, 0x11 and 0x33.
	 */
	private static int g(int packed, int channel)
	{
		switch (channel)
		{
			case 0:
				return packed >> 8 & 0xff;
			case 1:
				return packed >> 16 & 0xff;
			case 2:
				return packed & 0xff;
			default:
				return 0;
		}
	}

	private static void N()
	{
		n_4(0);
		n_4(1);
		o_4(0);
		o_4(1);
	}

	private static void n_4(int index)
	{
		Graphics g = a_7;
		a(n_3[index] + 4, 97 + (aF >> 10), 35, 19);
		// Ellipse size is o_3[index] out of 73 of the screen, so 73 fills it. With c_2 of 128 and
		// o_3 of 36 the width is 63, and x is (128 - 63) >> 1 = 32, since subtraction binds before
		// the shift.
		int width = o_3[index] * c_2 / 73;
		int height = o_3[index] * d / 73;
		g.setColor(1080381);
		g.fillArc(c_2 - width >> 1, 0, width, height, 0, 360);
		a();
	}

	private static void o_4(int index)
	{
		a(a_7, 36, n_3[index], o_3[index], h_5[index]);
	}

	private static void l(boolean showOptions)
	{
		int screen = O;
		// Nothing is drawn on screen 27, nor on screen 28 until g_5() exceeds 700.
		if (screen != 27 && (screen != 28 || g_5() > 700))
		{
			if (d((byte) 1))
			{
				return;
			}
			Graphics g = a_7;
			a(21477195787L, 0, 0);
			a(g, 37, 0, 0, 0);
			a();
			a(25895719334576139L, 0, 0);
			a(g, 37, 0, 0, 1);
			a();
			a(562949957484553L, 0, 0);
			a_24(q(c_10), 0, c_10 + 1);
			a(5, a_25.toString(), 6);
			a();
			a(1125938565218319L, 0, 0);
			int textX = a(2, g, a_23(a_31(true)).toString(), 0, 0, 20);
			if (!d((byte) 2))
			{
				a_22(a_6(32)).append(q_3[c_10] + ac).append(a_6(33));
				a(4, g, a_25.toString(), textX, d >> 2, 20);
			}
			a();
			a(18014398513545225L, 0, 0);
			a(5, a_6(31), 10);
			a();
			a(19140337074700303L, 0, 0);
			a(2, a_23(a_31(false)).toString(), 10);
			a();
			// Without showOptions the option row is drawn only on screen 29, and only when m_4()
			// is false and not both c(c_10) and J_2 hold.
			if (!showOptions && (O != 29 || m_4() || c(c_10) && J_2))
			{
				return;
			}
			int x = 0;
			// With c(c_10) true only the selected option is drawn, in the middle slot at 28.
			// Otherwise all three go at 0, 28 and 56.
			if (c(c_10))
			{
				x = 28;
			}
			for (byte option = 0; option < 3; option++)
			{
				if (!c(c_10) || option == p_4)
				{
					a(x + 23, 112, 25, 25);
					b(option + 10, 0, !c(c_10) && option == p_4 && !o_3());
					a();
					if (option == p_4)
					{
						a(x + 4, 137, 63, 9);
						a(5, a_6(option + 35), 33);
						a();
					}
				}
				if (!c(c_10))
				{
					x += 28;
				}
			}
		}
	}

	private static int q(int level)
	{
		if (c((byte) level))
		{
			return 14;
		}
		return 13;
	}

	private static void p_4(int textId)
	{
		Graphics g = a_7;
		a(0, 8, c_2, d - 16);
		e(g, 3679524, 4928049, 0, d);
		int glowHeight = d >> 2;
		g.setColor(14465554);
		c(g, 3, 0, 1, d >> 1);
		c(g, c_2 - 3 - 1 - 1, 0, 1, d >> 1);
		g.setColor(16776126);
		c(g, 3, (d >> 1) - (glowHeight >> 1), 1, glowHeight);
		c(g, c_2 - 3 - 1 - 1, (d >> 1) - (glowHeight >> 1), 1, glowHeight);
		g.setColor(16773120);
		c(g, 3, d >> 1, 1, (d >> 1) + 1);
		c(g, c_2 - 3 - 1 - 1, d >> 1, 1, (d >> 1) + 1);
		a();
		c(7, 8, 16777215, 3153180, 0);
		c(7, 27, 1, 4);
		a(27, 0, 2, 3, 5);
		a(4785117559914514L, a_6(textId), 2, 3);
	}

	private static void b_12(int x, int width, int color)
	{
		Graphics g = a_7;
		int half = width >> 1;
		g.setColor(color);
		int apexX = c_2 >> 1;
		// The apex is at 10/8 of the height, below the bottom edge; with d of 80 it lands at y
		// 100.
		int apexY = d * 10 >> 3;
		int argb;
		// Forces full alpha onto the current colour. When its RGB matches z, z itself is used, so
		// z's own alpha is kept.
		if (((argb = g.getColor() | 0xff000000) & 0xffffff) == (z & 0xffffff))
		{
			argb = z;
		}
		DirectUtils.getDirectGraphics(g).fillTriangle(apexX, apexY, x - half, 0, x + half, 0, argb);
	}

	private static void a(String text, boolean framed)
	{
		Graphics g = a_7;
		if (text != null)
		{
			if (framed)
			{
				a(8388616L, 0, 0);
				c(681008);
				a();
				a(34368126997L, 0, 0);
				b(24, 0, 0, 0);
				a();
			}
			a(1125908504576033L, 0, 0);
			if (framed)
			{
				a(g, 23, 0, 0, 0);
				a(3, 0, c_2 - 6, d);
				b(22, 0, 0, 0);
				a();
				a(g, 23, c_2 - 3, 0, 1);
			}
			a(2533291977474078L, 0, 0);
			boolean withHint = ae_2;
			boolean showPrompt = v_2 && O == 1;
			// Empty text draws only image 35, raised above the hint line when the prompt shows.
			if (text.equals(""))
			{
				if (showPrompt)
				{
					a(g, 35, c_2 >> 1, d - a_10(5) - 8);
				}
				else
				{
					a(g, 35, c_2 >> 1, d >> 1);
				}
			}
			else if (withHint)
			{
				a(g, 0, 0, c_2, d - a_10(5), text, 2, 2, 33);
			}
			else
			{
				a(g, 0, 0, c_2, d, text, 2, 2, 3);
			}
			if (withHint)
			{
				a_22(a_6(12));
				a_25(0, b_13(false));
				a_25(1, b_13(true));
				a(g, 0, 0, c_2, d, a_25.toString(), 5, 5, 33);
			}
			else if (showPrompt)
			{
				a(5, a_6(246), 33);
			}
			a();
			a();
		}
	}

	private static int b_13(boolean total)
	{
		if (total)
		{
			return 8;
		}
		// The true case is a fixed 8; the false case subtracts 3 when p(25) holds, else 2.
		return d_4(al) - (p(25) ? 3 : 2);
	}

	private static void O()
	{
		a(627073613838L, 0, 0);
		int offset = O == 78 ? 5 : 0;
		a(563577022709774L, 0, 0);
		int leftKey;
		// -128 means no key is bound. Left falls back from slot 0 to 5 and right from 1 to 3, and
		// the label is null when both are -128.
		if ((leftKey = j_4[0]) == -128)
		{
			leftKey = j_4[5];
		}
		String leftLabel = leftKey == -128 ? null : b_3(leftKey);
		// While z_2 is set this label replaces whatever the left key gave.
		if (z_2)
		{
			leftLabel = a_6(116);
		}
		a(offset, leftLabel, 6);
		a();
		a(18015025578770446L, 0, 0);
		int rightKey;
		if ((rightKey = j_4[1]) == -128)
		{
			rightKey = j_4[3];
		}
		a(offset, rightKey == -128 ? null : b_3(rightKey), 10);
		a();
		a();
	}

	private static void q_2(int unused)
	{
		if (!a_38(2, false))
		{
			return;
		}
		Graphics g = a_7;
		ar = 7332;
		// x works out to c_2 * p_3(240) / 256 and y to d * row / 4. With c_2 of 128 and a result
		// of 128 from p_3, x is 64.
		int stepX = c_2 << 10 >> 8;
		int stepY = (d << 10) / 4;
		for (int row = 0; row < 4; row++)
		{
			a(g, 15, stepX * p_3(240) >> 10, stepY * row >> 10, row % 16);
		}
	}

	private static void a(boolean large, byte icon, int unused, int frameOffset, int iconOffset)
	{
		Graphics g = a_7;
		a(large ? 10977820447604775L : 10977816152637479L, 0, frameOffset);
		a(g, 21, 0, 0, 0);
		a();
		// Negative icons and 127 draw the frame alone. An icon that fails p() shows frame 26.
		if (icon >= 0 && icon != 127)
		{
			a(large ? 9570381140394041L : 9570376845426745L, 0, iconOffset);
			a(a_7, 13, 0, 0, p(icon) ? (int) icon : 26);
			a();
		}
	}

	private static void b(int image, int frame, boolean highlighted)
	{
		Graphics g = a_7;
		a(highlighted, true);
		a(g, image, c_2 >> 1, d >> 1, frame);
	}

	private static void a(boolean highlighted, boolean light)
	{
		int frame = light ? 18 : 19;
		int fillColor = light ? 8772 : 1131554;
		int top = 4;
		if (highlighted)
		{
			frame = 17;
			fillColor = 12529193;
			top = 5;
		}
		a(0, top, c_2, d - (top << 1));
		int fillImage = -1;
		if (fillImage == -1)
		{
			c(fillColor);
		}
		else
		{
			b(fillImage, 0, 0, 0);
		}
		a();
		c(4, top, 16777215, -1, 0);
		c(4, frame, 1, 4);
		a(frame, 0, 2, 3, 5);
	}

	private static void c_10(int unused, int topColor, int bottomColor)
	{
		a(0, 4, c_2, d - 8);
		e(a_7, topColor, bottomColor, 0, d);
		a();
	}

	// tiles the frame image along the top and bottom edges
	private static void c(int inset, int frameSet, int topFrame, int bottomFrame)
	{
		Graphics g = a_7;
		int tileHeight = g(frameSet);
		int tileWidth = f(frameSet);
		a(inset, 0, c_2 - (inset << 1), d);
		int x = 0;
		// The do-while draws at least one tile, and the last one may pass the right edge where the
		// clip cuts it. tileWidth must be positive for the loop to end.
		do
		{
			a(g, frameSet, x, 0, topFrame);
			a(g, frameSet, x, d - tileHeight, bottomFrame);
		}
		while ((x += tileWidth) <= c_2);
		a();
	}

	// draws the frame image in the four corners
	private static void a(int frameSet, int topLeft, int topRight, int bottomLeft, int bottomRight)
	{
		Graphics g = a_7;
		int width = f(frameSet);
		int height = g(frameSet);
		a(g, frameSet, 0, 0, 0);
		a(g, frameSet, c_2 - width, 0, topRight);
		a(g, frameSet, 0, d - height, bottomLeft);
		a(g, frameSet, c_2 - width, d - height, bottomRight);
	}

	private static void b(int unused, int unused1, int outerColor, int innerColor, int deepColor)
	{
		Graphics g = a_7;
		if (innerColor != -1)
		{
			g.setColor(innerColor);
			b(g, 4, 1, c_2 - 4 - 1);
			b(g, 4, d - 2, c_2 - 4 - 1);
			c(g, 1, 4, d - 4);
			c(g, c_2 - 2, 4, d - 4);
		}
		if (deepColor != -1)
		{
			g.setColor(deepColor);
			b(g, 4, 2, c_2 - 4 - 1);
			b(g, 4, d - 3, c_2 - 4 - 1);
			c(g, 2, 4, d - 4);
			c(g, c_2 - 3, 4, d - 4);
		}
		// The outer colour is drawn last, after the optional inner and deep layers; -1 skips a
		// layer.
		g.setColor(outerColor);
		b(g, 4, 0, c_2 - 4 - 1);
		b(g, 4, d - 1, c_2 - 4 - 1);
		c(g, 0, 4, d - 4);
		c(g, c_2 - 1, 4, d - 4);
	}

	private static void c(int left, int top, int lineColor, int innerColor, int unused)
	{
		Graphics g = a_7;
		if (innerColor != -1)
		{
			g.setColor(innerColor);
			b(g, left, 1, c_2 - left - 1);
			b(g, left, d - 3, c_2 - left - 1);
			c(g, 1, top, d - top);
			c(g, c_2 - 3, top, d - top);
		}
		g.setColor(lineColor);
		b(g, left, 0, c_2 - left - 1);
		b(g, left, d - 2, c_2 - left - 1);
		c(g, 0, top, d - top);
		c(g, c_2 - 2, top, d - top);
		// black shadow on the right and bottom edges
		g.setColor(0);
		c(g, c_2 - 1, top, d - top);
		b(g, left, d - 1, c_2 - left - 1);
	}

	private static void P()
	{
		a(8388768L, 0, 0);
		b(32, 0, 0, 0);
		a();
		aD = 0;
	}
}
