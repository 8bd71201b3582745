import java.io.DataInputStream;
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

    private static int f;

    private static Object[] a_9 = new Object[17];

    private static int[] c_3 = new int[17];

    private static boolean c_4;

    private static int j = 1;

    private static final int[] d_3 = new int[250];

    private static int[] f_2;

    private static DataInputStream a_13;

    private static int l;

    private static int m;

    private static int n;

    private static int[] g_2;

    private static boolean e_3;

    private static boolean f_3;

    private static boolean g_3;

    private static boolean h_2;

    private static long a_14;

    private static boolean i_2;

    private static boolean j_2;

    private static byte[][] a_15;

    private static Image[] a_16;

    private static byte[] d_4;

    private static int o;

    private static boolean k_2;

    private static byte[] e_4;

    private static int q;

    private static int s;

    private static int z;

    private static String c_9;

    private static int[] h_4;

    private static int I;

    private static Thread[] a_22;

    private static int K;

    private static int L;

    private static int M;

    private static int P;

    private static int R;

    private static int S;

    private static boolean o_2;

    private static c a_24;

    private static StringBuffer a_25;

    private static boolean F_2;

    private static byte b_14;

    private static int[] o_3;

    private static int[] p_3;

    private static byte[] i_6;

    private static int[] q_3;

    private static byte[] j_6;

    private static int ad;

    private static byte m_4;

    private static boolean P_2;

    private static String i_8;

    private static String j_8;

    private static boolean aa_2;

    private static int aI;

    private static int aJ;

    private static int aK;

    private static void d(int i, byte b1)
    {
        if (!h_4())
            return;
        // The last argument is false for screens 0, 3, 4 and 5.
        a(b1, -1, i != 3 && i != 4 && i != 5 && i != 0);
        int showIcon = 0;
        int textY = 0;
        byte iconIndex = 0;
        if (i == 0 && d_4(ad) != 0)
        {
            a(8388768L, 0, 0);
        }
        else
        {
            a(0, 15, c_2, 115);
        }
        switch (i)
        {
        case 0: // '\0'
            a(a_7);
            if (d_4(ad) == 0)
            {
                a_22(a_6(30));
            }
            else
            {
                a(29, 0, a_24(q(iconIndex = j_6[0]), 0, iconIndex + 1).toString());
                showIcon = 1;
                // When the icon is shown, the text moves down 19 pixels to clear it.
                textY = 19;
            }
            a(a_25.toString(), 2, 2, textY, 3);
            break;

        case 1: // '\001'
            String s = a_24(q(j_6[0]), 0, j_6[0] + 1).toString();
            if (m_4 == -2)
            {
                a(27, 0, s);
                a_25(1, o_2(0));
            }
            else
            if (m_4 == -1)
            {
                a_22(a_6(26));
            }
            else
            {
                a(25, 0, s);
            }
            a(a_25.toString(), 2, 0, 0, 3);
            break;

        case 2: // '\002'
            a(28, 0, a_24(q(j_6[0]), 0, j_6[0] + 1).toString());
            a_25(1, 100);
            a_25(2, o_2(0));
            a(a_25.toString(), 2, 0, 0, 3);
            break;
        }
        a();
        if (showIcon != 0)
        {
            // Example: with d = 320 this gives 160 - 39 - 68 = 53.
            int yOffset = (d >> 1) - 39 - 68;
            a(false, i_6[iconIndex], 0, yOffset, yOffset);
        }
    }

    private static void a_37(byte b1, byte b2)
    {
        // Drawing is skipped unless h_4() holds or P_2 is set.
        if (!h_4() && !P_2)
        {
            return;
        } else
        {
            if (o_3())
            {
                return;
            } else
            {
                a(b1, -1, false);
                // A negative b2 means nothing is drawn and L() is not called.
                if (b2 >= 0)
                {
                    a(false, b2, 0, 0, 0);
                    L();
                }
                M();
                return;
            }
        }
    }

    private static void R()
    {
    	String linkEnabledProp = ((javax.microedition.midlet.MIDlet)a_4).getAppProperty("GameLinkEnabled");
    	// The property must equal "TRUE" exactly, with case. Otherwise j_8 and i_8 keep their
    	// previous values.
    	if(linkEnabledProp != null && "TRUE".equals(linkEnabledProp)) {
        	aa_2 = true;
    	} else {
    		aa_2 = false;
    		return;
    	}
    	j_8  = ((javax.microedition.midlet.MIDlet)a_4).getAppProperty("GameUrl-" + c_9);
    	String rawname = ((javax.microedition.midlet.MIDlet)a_4).getAppProperty("GameLinkName-" + c_9);
        // i_8 is only replaced when the name property exists.
        if(rawname != null) {
        	i_8 = a_7(rawname);
        }
    }


    private static void S()
    {
        b(-4, false);
        if (o_3())
        {
            P();
        }
    }

    // Handles the lowest pending load flag; returns true once none are left.
    private boolean q_3()
    {
        // Flags are scanned from the lowest bit, and each call handles at most one. The flag is
        // cleared before its work runs, so it is never handled twice.
        for (int bit = 0; bit < 32; bit++)
        {
            int flag = 1 << bit;
            if ((aI & flag) != 0)
            {
                aI &= ~flag;
                f_2[1] = f_2[1] + 1;
            }
            else
            {
                continue;
            }
            switch (flag)
            {
            case 1: // '\001'
                c("gd");
                return aI == 0;

            case 2: // '\002'
                b("gd");
                return aI == 0;

            case 4: // '\004'
                c("pigsgf");
                return aI == 0;

            case 8: // '\b'
                b("pigsgf");
                return aI == 0;

            case 16: // '\020'
                I();
                z();
                K();
                // Case 16 zeroes the first 15 entries of p_3 before c() runs for both resources.
                for (int k = 0; k < 15; k++)
                {
                    p_3[k] = 0;
                }

                c("pigsgf");
                c("gd");
                return aI == 0;

            case 2048:
            	e_4(I);
    			R();
                return aI == 0;
            }
            // Bits with no case here are still cleared and counted.
            return aI == 0;
        }

        return aI == 0;
    }


    /**
     * Only the low 24 bits of the mask (16777215 is 0xFFFFFF) become pending load flags in aI.
     */
    private static boolean a_38(int mask, boolean useLoadLevel)
    {
        // When useLoadLevel is set, the mask is tested against the level last requested (aK).
        // Otherwise it is tested against the level last rebuilt (l).
        return ((useLoadLevel ? aK : l) & mask) != 0;
    }

    // Loads the resources for the given level mask in timed steps; returns true once all are ready.
    private static boolean b_14(int level, int mask)
    {
        aK = level;
        aJ = mask;
        boolean flag = false;
        long now = b.a_2();
        if (!i_2)
        {
            a_14 = now;
            int k = 0;
            int l1 = 16777215 & aJ;
            if (l1 != 0)
            {
                aI |= l1;
                k = 0 + d_4(l1);
            }
            h_2 = k == 0;
            if (!h_2)
            {
                f_2[0] = k;
                f_2[1] = 0;
            }
            i_2 = true;
        } else
        if (j_2 || level != l || g_2 != null)
        {
            // The mask changed or a reload was forced: work out what is needed now.
            j_2 = false;
            l = level;
            g_2 = null;
            if (h_2)
            {
                f_2[0] = 0;
                f_2[1] = 0;
            }
            int missingImages = 0;
            // Rebuilds the needed-image marks: every image used by a loaded entry whose level bits
            // overlap l is marked with 1.
            for (int l4 = 0; l4 < o; l4++)
            {
                d_4[l4] = 0;
            }

            for (int i2 = 0; i2 < 42; i2++)
            {
                boolean flag2 = false;
                boolean flag3 = false;
                if (a_15[i2] != null)
                {
                    flag2 = true;
                    if ((b(6, i2, 0) & l) != 0)
                    {
                        flag3 = true;
                    }
                    else if (g_2 != null)
                    {
                        for (int l3 = g_2.length - 1; l3 >= 0; l3--)
                        {
                            if (g_2[l3] == i2)
                            {
                                flag3 = true;
                                break;
                            }
                        }
                    }
                }
                if (flag2 && flag3)
                {
                    int j5 = i(i2);
                    for (int k4 = 0; k4 < j5; k4++)
                    {
                        int l5 = f(i2, k4);
                        d_4[l5] = 1;
                    }

                }
            }

            // Unmarked images are released; marked images that are still null are counted as
            // missing.
            for (int j4 = 0; j4 < o; j4++)
            {
                if (d_4[j4] == 0)
                {
                    a_16[j4] = null;
                } else
                if (a_16[j4] == null)
                {
                    missingImages++;
                }
            }

            m = 0;
            k_2 = true;
            f_3 = missingImages == 0;
            // Starting at one means g_3 is always false after a rebuild, so the c_3() slot pass
            // always runs at least once.
            int missingSlots = 1;
            // A needed slot may borrow the object of a later slot whose c_3 entry names it. An
            // unneeded slot is cleared along with every slot that names it.
            for (int l2 = 0; l2 < 17; l2++)
            {
                if (c_4(l2))
                {
                    for (int i5 = l2 + 1; i5 < 17; i5++)
                    {
                        if (c_3[i5] == l2 && a_9[i5] != null)
                        {
                            a_9[l2] = a_9[i5];
                            break;
                        }
                    }

                    if (a_9[l2] == null)
                    {
                        missingSlots++;
                    }
                } else
                {
                    a_9[l2] = null;
                    for (int j5 = l2 + 1; j5 < 17; j5++)
                    {
                        if (c_3[j5] == l2)
                        {
                            a_9[j5] = null;
                        }
                    }

                }
            }

            g_3 = missingSlots == 0;
            int missingSounds = d();
            e_3 = missingSounds == 0;
            // f_2[0] collects the total step count. q_3() bumps f_2[1] once for each flag it
            // handles.
            f_2[0] = f_2[0] + (missingImages + missingSlots + missingSounds);
        } else
        if (e_3 && f_3 && g_3 && h_2)
        {
            // With everything ready, success still waits until 1000 units of b.a_2() have passed
            // since the first call; clearing i_2 makes the next call start over.
            if (now - a_14 >= 1000L)
            {
                i_2 = false;
                flag = true;
            }
        } else
        {
            // Runs steps in a fixed order (images, slots, sounds, load flags) until all are done
            // or the budget a is used up, so one call does bounded work.
            int k1 = a;
            int i2;
            do
            {
                if (!f_3)
                {
                    i2 = 1;
                    f_3 = e_3();
                } else
                if (!g_3)
                {
                    // The audio resource stream is opened once per pass, and the counters n and m
                    // restart at zero with it.
                    if (a_13 == null)
                    {
                        a_13 = new DataInputStream(((Object) (a_4)).getClass().getResourceAsStream("/audio"));
                        n = 0;
                        m = 0;
                    }
                    g_3 = c_3();
                    i2 = 1;
                } else
                if (!e_3)
                {
                    j();
                    e_3 = d_3();
                    i2 = 1;
                } else
                if (!h_2)
                {
                    h_2 = a_4.q_3();
                    i2 = 1;
                } else
                {
                    i2 = 0;
                }
            } while (i2 != 0 && b.a_2() - now < k1);
        }
        if (flag)
        {
            aJ = 0;
            // P becomes 60 only when F_2 is set and the mask has bit 1 or bit 4. Otherwise it is
            // 58.
            if (F_2 && ((mask & 4) != 0 || (mask & 1) != 0))
            {
                P = 60;
            } else
            {
                P = 58;
            }
            return true;
        } else
        {
            return false;
        }
    }
}
