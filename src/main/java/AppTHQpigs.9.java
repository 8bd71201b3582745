import javax.microedition.lcdui.Graphics;
import javax.microedition.media.PlayerListener;
import javax.microedition.midlet.MIDlet;

public class AppTHQpigs
    extends MIDlet
    implements Runnable, PlayerListener
{

    private static int a = 60;
    private static byte a_6[];
    private static Graphics a_7;
    private static int c_2;
    private static int d;
    private static int e;
    private static int f;
    private static int g;
    private static int h = -1;
    private static int i = -1;
    private static int j = 1;
    private static byte c_5[];
    private static byte d_4[];
    private static int p;
    private static long b_10;
    private static int x;
    private static int A;
    private static String c_9;
    private static int B;
    private static int C;
    private static int D;
    private static int E;
    private static int F;
    private static int G;
    private static int H;
    private static int I;
    private static int J;
    private static int K;
    private static int L;
    private static int M;
    private static final b a_23;
    private static int P;
    private static int j_4[];
    private static boolean o_2;
    private static boolean p_2;
    private static boolean v_2;
    private static boolean y_2;
    private static byte b_14;
    private static int n_3[];
    private static int o_3[];
    private static byte h_5[];
    private static int p_3[];
    private static byte c_10;
    private static byte d_8;
    private static byte e_8;
    private static int ac;
    private static byte f_7;
    private static byte g_7;
    private static byte h_6;
    private static byte i_5;
    private static byte k_4;
    private static boolean J_2;
    private static byte i_6[];
    private static int q_3[];
    private static byte j_6[];
    private static int ad;
    private static byte l_4;
    private static byte k_5[];
    private static byte m_4;
    private static byte n_4;
    private static byte o_4;
    private static byte p_4;
    private static String f_8;
    private static String g_8;
    private static String h_7;
    private static int r_3[];
    private static byte l_5[];
    private static int af;
    private static int ag;
    private static byte r_4;
    private static byte s_3;
    private static boolean O_2;
    private static byte t_3;
    private static byte u_3;
    private static int aj;
    private static int ak;
    private static byte v_3;
    private static int al;
    private static byte w_3;
    private static byte x_3;
    private static int am;
    private static int an;
    private static int ao;
    private static byte y_3;
    private static byte z_3;
    private static byte A_3;
    private static int ap;
    private static int aq;
    private static long h_8;
    private static byte m_5[];
    private static int s_4[];
    private static int t_4[];
    private static int u_4[];
    private static int v_4[];
    private static int ar;
    private static boolean P_2;

    // Bubble-sorts the players into j_6 (with r_3 and l_5 alongside); the active-player
    // bit mask is tracked per slot while sorting.
    private static final void g(boolean scoreOnly)
    {
        // All four entries are copied even when fewer players take part.
        byte player = 0;
        do
        {
            j_6[player] = player;
            r_3[player] = q_3[player];
            l_5[player] = k_5[player];
        } while(++player < 4);
        int activeMask = ad;
        // Descending bubble sort: after each pass the largest remaining value has reached slot
        // pass. Only the first i_5 slots are sorted.
        for(byte pass = 0; pass < i_5; pass++)
        {
            for(int slot = i_5 - 1; slot > pass; slot--)
            {
                // Score order, highest first, is the default. With scoreOnly false, mode 2 orders
                // by l_5 instead, and mode 3 overrides only on tied scores once n_4 is no longer
                // 127.
                boolean swap = r_3[slot - 1] < r_3[slot];
                if(!scoreOnly)
                {
                    if(d((byte)1))
                    {
                        swap = !a((long)activeMask, (long)(slot - 1)) && a((long)activeMask, (long)slot);
                    } else
                    if(d((byte)2))
                    {
                        swap = l_5[slot - 1] < l_5[slot];
                    } else
                    if(d((byte)3) && n_4 != 127 && r_3[slot - 1] == r_3[slot])
                    {
                        // equal scores: order by turn position counted from o_4
                        int prevPos = 0;
                        int curPos = 0;
                        int turnPlayer = o_4;
                        for(int pos = 0; pos < i_5; pos++)
                        {
                            if(turnPlayer == j_6[slot - 1])
                                prevPos = pos;
                            else
                            if(turnPlayer == j_6[slot])
                                curPos = pos;
                            // Wraps the seat number: with i_5 = 3 and o_4 = 1 the order visited is
                            // 1, 2, 0.
                            turnPlayer = (turnPlayer + 1) % i_5;
                        }
                        // The pair swaps when the earlier slot's player comes later in that order.
                        swap = prevPos > curPos;
                    }
                }
                if(swap)
                {
                    byte tmpPlayer = j_6[slot - 1];
                    j_6[slot - 1] = j_6[slot];
                    j_6[slot] = tmpPlayer;
                    int tmpScore = r_3[slot - 1];
                    r_3[slot - 1] = r_3[slot];
                    r_3[slot] = tmpScore;
                    byte tmpWins = l_5[slot - 1];
                    l_5[slot - 1] = l_5[slot];
                    l_5[slot] = tmpWins;
                    boolean prevActive = a((long)activeMask, (long)(slot - 1));
                    byte moved = (byte)a((long)activeMask, (long)(slot - 1), a((long)activeMask, (long)slot));
                    activeMask = (byte)a((long)moved, (long)slot, prevActive);
                }
            }
        }
    }

    private static void a(String first, String second, String third)
    {
        f_8 = first;
        g_8 = second;
        h_7 = third;
    }

    private static boolean j_4()
    {
        return f_7 == -2;
    }

    private static boolean k_4()
    {
        return f_7 == -1;
    }

    private static boolean d(byte mode)
    {
        return u_3 == mode;
    }

    private static boolean l_4()
    {
        if(d((byte)0))
            return o_2(0) >= 100;
        if(d((byte)1))
            return l_4 == 0 && d_4(ad) <= 1;
        if(d((byte)2))
            return k_5[j_6[0]] >= 6;
        if(d((byte)3))
            return h_6 > n_4;
        else
            return false;
    }

    /**
     * Starts a new turn: clears the turn total, the roll count g_7 and the pending decision, with
     * i(false) run last.
     */
    private static void h(boolean flag)
    {
        l_4 = (byte)a((long)l_4, (long)c_10, false);
        g_7 = 0;
        ac = 0;
        f_7 = 0;
        p_4 = 0;
        k_4 = 0;
        J_2 = false;
        b_14 = -1;
        d(flag);
        J();
        m_4 = -2;
        i(false);
    }

    private static void i(boolean flag)
    {
        // When c(c_10) holds, af keeps its previous value. When the c_5 check fails, af becomes
        // -1.
        if(c(c_10))
            return;
        if(c_5(100) < 20)
        {
            af = 193 + c_5(13);
            return;
        }
        af = -1;
    }

    private static void j(boolean flag)
    {
        a(null, null, null);
        g_7++;
        f_7 = 0;
        k_4 = 0;
        J();
        d(flag);
        i(false);
    }

    private static void B()
    {
        // An f_7 of -2 wipes both the turn total and the banked score, and -1 loses only the turn
        // total. Any other value adds to the turn total.
        if(j_4())
        {
            ac = 0;
            q_3[c_10] = 0;
            C();
            return;
        }
        if(k_4())
        {
            ac = 0;
            C();
            return;
        }
        ac += f_7;
    }

    private static void C()
    {
        if(d((byte)1))
            ad = (byte)a((long)ad, (long)c_10, false);
    }

    private static void D()
    {
        if(!c(c_10) && !v_2)
        {
            if(ac >= 50 && (al & 0x400000) == 0)
                ao |= 0x400000;
            al |= ao;
            x();
        }
        // Banked before g runs, because g sorts on q_3.
        q_3[c_10] += ac;
        ac = 0;
        g(d((byte)2));
        // While n_4 is 127, no one has reached 100 in mode 3. The first player to do so records
        // the current round in n_4 and becomes the anchor o_4, so l_4 ends the game once h_6
        // passes that round.
        if(d((byte)3) && q_3[c_10] >= 100 && n_4 == 127)
        {
            o_4 = c_10;
            n_4 = h_6;
        }
        e_8 = c_10;
        int tries = 0;
        // Moves to the next seat, wrapping at i_5. In mode 1 it keeps going until a(ad, c_10)
        // holds, giving up after i_5 steps.
        do
        {
            if(++c_10 >= i_5)
                c_10 = 0;
            if(!d((byte)1) || a((long)ad, (long)c_10))
                break;
            tries++;
        } while(tries < i_5);
        boolean roundOver;
        // A round ends when play returns to d_8, or in mode 3 to o_4 once o_4 is not -1.
        if(d((byte)3))
            roundOver = c_10 == (o_4 == -1 ? d_8 : o_4);
        else
            roundOver = c_10 == d_8;
        if(roundOver)
        {
            if(d((byte)2))
            {
                // The leader wins the round only with a strictly higher o_2(0) than o_2(1). A tie
                // sets m_4 to -1 and awards nothing.
                if(o_2(0) > o_2(1))
                {
                    m_4 = j_6[0];
                    k_5[j_6[0]]++;
                } else
                {
                    m_4 = -1;
                }
                // In mode 2 this sorts by win count, so j_6[0] is the player with most wins, and
                // that player opens the next round.
                g(false);
                c_10 = d_8 = j_6[0];
                g(true);
                // Scores are cleared only after the final g(true) sort.
                int player = 0;
                do
                {
                    q_3[player] = 0;
                    player++;
                } while(player < i_5);
            }
            h_6++;
        }
    }

    private static boolean m_4()
    {
        // && binds tighter than ||, so the 100 check applies to mode 0 only.
        return j_4() || k_4() || d((byte)1) || d((byte)0) && q_3[c_10] + ac >= 100;
    }

    // Decides whether the computer player rolls again (k_4 = 1) or stops (k_4 = 2).
    private static void E()
    {
        k_4 = 0;
        int target = o_2(0);
        int turnScore = ac;
        // Cast to byte, so the value is meaningful only while it stays within -128..127.
        byte total = (byte)(q_3[c_10] + turnScore);
        byte rolls = (byte)(g_7 + 1);
        int style;
        // An i_6 value of 23 plays style 0, 25 plays style 1, and anything else plays style 2.
        switch(i_6[c_10])
        {
        case 23:
            style = 0;
            break;
        case 25:
            style = 1;
            break;
        default:
            style = 2;
            break;
        }
        // In mode 2 stopping starts out disallowed. Each style below unlocks it by getting far
        // enough past o_2(0).
        boolean canStop = !d((byte)2);
        if(!canStop)
        {
            int next = (c_10 + 1) % i_5;
            // The player just before d_8 takes the last turn of the round and stops as soon as it
            // is ahead, except in style 0.
            if(total > target && next == d_8 && style > 0)
                k_4 = 2;
        }
        boolean mode3 = d((byte)3);
        boolean overtakes = false;
        int rivalScore = 0;
        if(mode3)
        {
            // score of the best placed other player
            rivalScore = Integer.MIN_VALUE;
            for(int slot = 0; slot < i_5; slot++)
            {
                byte player = j_6[slot];
                if(player != c_10)
                {
                    rivalScore = q_3[player];
                    break;
                }
            }
        }
        if(k_4 == 0)
        {
            // The turn has to end on a lost roll, in mode 1, or in mode 0 when banking would reach
            // 100.
            if(m_4())
            {
                k_4 = 2;
            } else
            {
                switch(style)
                {
                case 0:
                    if(!canStop)
                        canStop = total > target;
                    // Stops after 10 points this turn or on the third roll; g_7 = 2 gives rolls =
                    // 3.
                    if(canStop && (turnScore >= 10 || rolls >= 3))
                        k_4 = 2;
                    else
                        k_4 = 1;
                    break;

                case 1:
                    if(!canStop)
                        canStop = total > 100 || total > target + 12;
                    // In mode 3, stops once past 100 and more than 12 ahead of the best other
                    // player.
                    if(mode3)
                        overtakes = total > 100 && total > rivalScore + 12;
                    if(overtakes)
                        k_4 = 2;
                    else
                    if(canStop && target <= 85 && total >= target && turnScore >= 10)
                        k_4 = 2;
                    else
                    if(canStop && turnScore >= 15 && total <= 90)
                        k_4 = 2;
                    else
                        k_4 = 1;
                    break;

                case 2:
                    if(!canStop)
                        canStop = total > 100 || total > target + 16;
                    if(mode3)
                        overtakes = total > 100 && total > rivalScore + 16;
                    if(overtakes)
                    {
                        k_4 = 2;
                    } else
                    if(target < 85 && total < 90)
                    {
                        // Outside target < 85 and total < 90, style 2 always rolls again.
                        if(canStop && turnScore >= 15 && rolls == 1)
                            k_4 = 2;
                        else
                        if(canStop && turnScore >= 20)
                            k_4 = 2;
                        else
                            k_4 = 1;
                    } else
                    {
                        k_4 = 1;
                    }
                    break;

                default:
                    break;
                }
            }
        }
        // Guarantees the decision is 1 or 2. F keeps rolling while it is 1.
        if(k_4 != 2 && k_4 != 1)
            k_4 = 2;
    }

    /**
     * Computer turn: rolls again through j and G until E decides on something other than 1.
     */
    private static void F()
    {
        while(true)
        {
            E();
            if(k_4 != 1)
                return;
            j(false);
            G();
        }
    }

    private static void G()
    {
        ag = c_5(513);
        A();
        f(false);
        B();
    }

    private static void H()
    {
        // Values outside 0..2 leave P unchanged.
        switch(p_4)
        {
        case 0:
            P = 52;
            return;

        case 1:
            P = 53;
            return;

        case 2:
            P = 54;
            break;

        default:
            break;
        }
    }

    private static int a_31(boolean turnOnly)
    {
        if(turnOnly)
            return b(ac, 0);
        return b(o_2(0), 0);
    }

    private static boolean n_3()
    {
        return c(c_10) && k_4 != 3;
    }

    private static void I()
    {
        r_4 = 0;
        s_3 = 1;
        O_2 = false;
        t_3 = 0;
        u_3 = 0;
        aj = 1;
        ak = 1;
        v_3 = 0;
        al = 25165839;
        w_3 = 0;
    }

    private static boolean a(boolean compareFirst, int kind, int index)
    {
        int value = g(index, 2);
        if(compareFirst)
            return value > g(index, 0);
        // Unknown kinds give a limit of 0.
        int limit;
        switch(kind)
        {
        case 1:
            limit = 4;
            break;

        case 2:
            limit = a((long)aj, 3);
            break;

        case 3:
            limit = a((long)ak, 4);
            break;

        default:
            limit = 0;
            break;
        }
        return value < limit;
    }

    private static void J()
    {
        ao = 0;
        y_3 = 0;
        z_3 = 0;
    }

    private static void a_32(int columns, int rows, boolean anyItem)
    {
        a(h_5(), columns, rows, anyItem);
    }

    /**
     * am counts down one per call after a move. It is set to 4 on the move, w_3 takes x_3 when it
     * reaches 1, the next call at 0 spawns two bursts, and then it rests at -1.
     */
    private static void a(int direction, int columns, int rows, boolean anyItem)
    {
        if(am == 0)
        {
            a((byte)0, 51, 78, 2);
            a((byte)0, 75, 78, 2);
        }
        if(am >= 0)
            am--;
        if(am == 1)
            w_3 = x_3;
        if(direction != 0)
        {
            // move the selection until it lands on a selectable item
            do
            {
                // Unless anyItem is set, at least one item must pass the loop test or the loop
                // never ends.
                x_3 = (byte)a_27(columns, rows, x_3, direction);
                am = 4;
                // Landing on 18 while moving back jumps to 3, and landing on 4 while moving
                // forward jumps to 19.
                if(direction < 0 && x_3 == 18)
                    x_3 = 3;
                else
                if(direction > 0 && x_3 == 4)
                    x_3 = 19;
            } while(!anyItem && (!p(x_3) || a((long)an, (long)x_3) && !a_33(x_3, (byte)4)));
            b_10 = 0L;
            p();
            a(true);
            b_10 = 0L;
            p();
        }
    }

    private static boolean p(int item)
    {
        return a((long)al, (long)item);
    }

    private static boolean a_33(byte item, byte unused)
    {
        return 23 <= item && item <= 25;
    }

    private static void K()
    {
        A_3 = -1;
        ap = 0;
        aq = -1;
        h_8 = 0L;
    }

    /**
     * Only one tip is pending at a time, and only while y_2 holds. Each tip and player pair is
     * checked against h_8 under the key tip * 3 + player, so tip 13 for player 2 gives 41.
     */
    private static void a(byte tip, int extra)
    {
        if(!y_2)
            return;
        if(A_3 != -1)
            return;
        boolean show = true;
        byte player = 0;
        if(tip == 0)
        {
            show = !O_2;
        } else
        if(tip == 11 || tip == 12)
        {
            player = c_10;
        } else
        if(tip == 13 || tip == 14)
        {
            player = c_10;
            show = f_7 > 0;
        } else
        if(tip == 15)
        {
            player = c_10;
            show = f_7 == -1;
        } else
        if(tip == 16)
        {
            show = f_7 == -2;
        } else
        if(tip == 17)
        {
            show = o_2(0) > 70;
        } else
        if(tip == 18)
        {
            show = h_6 > 0;
            player = c_10;
        } else
        if(tip == 20)
        {
            show = h_6 > 0 && !c(c_10);
            player = c_10;
        } else
        if(tip == 21)
        {
            show = false;
        }
        // Tips 10 to 18 also need mode 0 and c(c_10) to be false.
        if(10 <= tip && tip <= 18)
            show = show && d((byte)0) && !c(c_10);
        if(!a(h_8, (long)(tip * 3 + player)) && show)
        {
            A_3 = tip;
            ap = player;
            aq = extra;
        }
    }

    private static boolean o_3()
    {
        return y_2 && A_3 != -1;
    }

    private static boolean p_2()
    {
        if(o_3())
        {
            P = 59;
            return true;
        }
        return false;
    }

    private static String c_9()
    {
        // Tip text index is 161 plus the pending tip.
        return a_6(161 + A_3);
    }

    private static void a(Graphics graphics)
    {
        // The fixed seed on every call keeps the 20 items in the same layout each frame, so they
        // move only with M.
        ar = 23666;
        for(int k = 0; k < 20; k++)
        {
            a(graphics, 41, p_3(c_2) + e((k << 4) + M << 3 & 0x1ff, 12), (p_3(d) + (M * 12 >> 3)) % d,
                    (p_3(2) << 2) + (k + M >> 1 & 3));
            a(true);
        }
    }

    // Deterministic pseudo-random number in [0, bound), driven by the seed in ar.
    private static int p_3(int bound)
    {
        // Advances the seed before hashing. bound must be positive, and the same ar always gives
        // the same result.
        ar++;
        return ((ar ^ 0xdeece66d) * -554899859 + 11 & 0x7fffffff) % bound;
    }

    private static int a(byte type, int x, int y, int spread)
    {
        // Ten slots. A full pool drops the burst and returns -1.
        int slot = -1;
        for(int k = 0; k < 10; k++)
        {
            if(m_5[k] == -1)
            {
                slot = k;
                break;
            }
        }
        if(slot == -1)
            return slot;
        m_5[slot] = 0;
        // Positions are kept in fixed point, 1024 per pixel.
        t_4[slot] = x << 10;
        u_4[slot] = y << 10;
        v_4[slot] = spread;
        s_4[slot] = a_23.a();
        P_2 = true;
        return slot;
    }

    private static void L()
    {
        Graphics gfx = a_7;
        int now = a_23.a();
        // P_2 ends true only if some burst is still running.
        P_2 = false;
        for(int slot = 0; slot < 10; slot++)
        {
            if(m_5[slot] == -1)
                continue;
            int duration;
            switch(m_5[slot])
            {
            case 0:
                duration = 600;
                break;

            default:
                duration = 1000;
                break;
            }
            // Elapsed time as a fraction of duration scaled to 1024; 300 ms into a 600 ms burst
            // gives 512.
            int progress = (now - s_4[slot] << 10) / duration;
            if(progress < 1024)
            {
                switch(m_5[slot])
                {
                case 0:
                    int originX = t_4[slot];
                    int originY = u_4[slot];
                    int spread = v_4[slot];
                    // Reseeded from start time and slot, so every frame recomputes the same
                    // particle count, angles and speeds, and only progress changes.
                    ar = s_4[slot] + slot;
                    int count = 2 + p_3(3);
                    int angleRange = 256;
                    // A spread of 999 marks a larger burst: 12 particles over the full 512 angle
                    // range.
                    if(spread == 999)
                    {
                        count = 12;
                        spread = 2;
                        angleRange = 512;
                    }
                    for(int k = 0; k < count; k++)
                    {
                        int angle = 128 + p_3(angleRange);
                        int speed = 6 + p_3(spread * 12);
                        int px = originX + (e(angle, speed << 10) * progress >> 10);
                        int py = originY + (d(angle, speed << 10) * progress >> 10);
                        // Frame rises 0..3 then falls back, with 4 becoming 2 and 5 becoming 1.
                        int frame = progress * 6 >> 10;
                        if(frame > 3)
                            frame = 6 - frame;
                        a(gfx, 39, px >> 10, py >> 10, frame);
                    }
                    break;

                default:
                    break;
                }
                P_2 = true;
            } else
            {
                // Expired slots are freed for reuse.
                m_5[slot] = -1;
            }
        }
    }

    private static void b(int image, int frame, int unused1, int unused2)
    {
        a(image, frame, false, 0, 0);
    }

    // Tiles the image over the whole screen.
    private static void a(int image, int frame, boolean rotated, int startX, int startY)
    {
        Graphics gfx = a_7;
        int x = startX;
        int y = startY;
        // Tile sizes must be positive or the loop never ends.
        int tileW = f(image);
        int tileH = g(image);
        if(rotated)
        {
            int tmp = tileW;
            tileW = tileH;
            tileH = tmp;
        }
        // A positive start offset steps back one tile so the top and left edges are covered.
        if(x > 0)
            x -= tileW;
        if(y > 0)
            y -= tileH;
        while(true)
        {
            a(gfx, image, x, y, frame);
            if((x += tileW) >= c_2)
            {
                x = 0;
                if((y += tileH) >= d)
                    return;
            }
        }
    }

    // Fills a vertical colour gradient over the given height.
    private static void e(Graphics graphics, int fromColor, int toColor, int unused, int height)
    {
        int step = height / b(1, c(height >> 3, 10)) + 1;
        // The blend goes from 0 to about 255 over the height; height 100 gives scale 2611 and 254
        // at the last row. height must not be 0.
        int scale = 261120 / height;
        for(int y = 0; y <= height; y += step)
        {
            graphics.setColor(c(fromColor, toColor, scale * y >> 10));
            c(graphics, 0, y, c_2, step);
            if(step > 4)
                b(graphics, 0, y - 2, c_2 - 1);
        }
    }

    private static void a(Graphics graphics, int x, int y, int width, int height, int color)
    {
        graphics.setColor(color);
        c(graphics, x, y, width, height);
    }
}
