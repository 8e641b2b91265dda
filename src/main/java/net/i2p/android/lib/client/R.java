package net.i2p.android.lib.client;

public final class R
{
    public static final class string
    {
        public static final int app_name = 2131361931;
        public static final int install_i2p_android = 2131361988;
        public static final int market_i2p_android = 2131362158;
        public static final int no = 2131361989;
        public static final int start_i2p_android = 2131361990;
        public static final int would_you_like_to_start_i2p_android = 2131361991;
        public static final int yes = 2131361992;
        public static final int you_must_have_i2p_android = 2131361993;
    }
}
