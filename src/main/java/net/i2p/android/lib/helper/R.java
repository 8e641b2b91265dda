package net.i2p.android.lib.helper;

public final class R
{
    public static final class string
    {
        public static final int app_name = 0x7f0a008b;
        public static final int install_i2p_android = 0x7f0a00c4;
        public static final int market_i2p_android = 0x7f0a016e;
        public static final int no = 0x7f0a00c5;
        public static final int start_i2p_android = 0x7f0a00c6;
        public static final int would_you_like_to_start_i2p_android = 0x7f0a00c7;
        public static final int yes = 0x7f0a00c8;
        public static final int you_must_have_i2p_android = 0x7f0a00c9;
    }
}
