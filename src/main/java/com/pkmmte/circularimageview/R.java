package com.pkmmte.circularimageview;

public final class R {
    public static final class attr {
        /**
         * @attr ref com.dorvorio.soccerlife.R.styleable#CircularImageView_border
         */
        public static final int border=0x7f0100d3;
        /**
         * @attr ref com.dorvorio.soccerlife.R.styleable#CircularImageView_border_color
         */
        public static final int border_color=0x7f0100d4;
        /**
         * @attr ref com.dorvorio.soccerlife.R.styleable#CircularImageView_border_width
         */
        public static final int border_width=0x7f0100d5;
        /**
         * @attr ref com.dorvorio.soccerlife.R.styleable#CustomCircularImageViewTheme_circularImageViewStyle
         */
        public static final int circularImageViewStyle=0x7f010104;
        /**
         * @attr ref com.dorvorio.soccerlife.R.styleable#CircularImageView_selector
         */
        public static final int selector=0x7f0100d6;
        /**
         * @attr ref com.dorvorio.soccerlife.R.styleable#CircularImageView_selector_color
         */
        public static final int selector_color=0x7f0100d7;
        /**
         * @attr ref com.dorvorio.soccerlife.R.styleable#CircularImageView_selector_stroke_color
         */
        public static final int selector_stroke_color=0x7f0100d8;
        /**
         * @attr ref com.dorvorio.soccerlife.R.styleable#CircularImageView_selector_stroke_width
         */
        public static final int selector_stroke_width=0x7f0100d9;
        /**
         * @attr ref com.dorvorio.soccerlife.R.styleable#CircularImageView_shadow
         */
        public static final int shadow=0x7f0100da;
    }
    public static final class styleable {
        /** Attributes that can be used with a CircularImageView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #CircularImageView_border com.dorvorio.soccerlife:border}</code></td><td> </td></tr>
           <tr><td><code>{@link #CircularImageView_border_color com.dorvorio.soccerlife:border_color}</code></td><td> </td></tr>
           <tr><td><code>{@link #CircularImageView_border_width com.dorvorio.soccerlife:border_width}</code></td><td> </td></tr>
           <tr><td><code>{@link #CircularImageView_selector com.dorvorio.soccerlife:selector}</code></td><td> </td></tr>
           <tr><td><code>{@link #CircularImageView_selector_color com.dorvorio.soccerlife:selector_color}</code></td><td> </td></tr>
           <tr><td><code>{@link #CircularImageView_selector_stroke_color com.dorvorio.soccerlife:selector_stroke_color}</code></td><td> </td></tr>
           <tr><td><code>{@link #CircularImageView_selector_stroke_width com.dorvorio.soccerlife:selector_stroke_width}</code></td><td> </td></tr>
           <tr><td><code>{@link #CircularImageView_shadow com.dorvorio.soccerlife:shadow}</code></td><td> </td></tr>
           </table>
           @see #CircularImageView_border
           @see #CircularImageView_border_color
           @see #CircularImageView_border_width
           @see #CircularImageView_selector
           @see #CircularImageView_selector_color
           @see #CircularImageView_selector_stroke_color
           @see #CircularImageView_selector_stroke_width
           @see #CircularImageView_shadow
         */
        public static final int[] CircularImageView={
            0x7f0100d3, 0x7f0100d4, 0x7f0100d5, 0x7f0100d6,
            0x7f0100d7, 0x7f0100d8, 0x7f0100d9, 0x7f0100da
        };
        /**
          <p>This symbol is the offset where the {@link com.dorvorio.soccerlife.R.attr#border}
          attribute's value can be found in the {@link #CircularImageView} array.
          @attr name com.dorvorio.soccerlife:border
        */
        public static final int CircularImageView_border=0;
        /**
          <p>This symbol is the offset where the {@link com.dorvorio.soccerlife.R.attr#border_color}
          attribute's value can be found in the {@link #CircularImageView} array.
          @attr name com.dorvorio.soccerlife:border_color
        */
        public static final int CircularImageView_border_color=1;
        /**
          <p>This symbol is the offset where the {@link com.dorvorio.soccerlife.R.attr#border_width}
          attribute's value can be found in the {@link #CircularImageView} array.
          @attr name com.dorvorio.soccerlife:border_width
        */
        public static final int CircularImageView_border_width=2;
        /**
          <p>This symbol is the offset where the {@link com.dorvorio.soccerlife.R.attr#selector}
          attribute's value can be found in the {@link #CircularImageView} array.
          @attr name com.dorvorio.soccerlife:selector
        */
        public static final int CircularImageView_selector=3;
        /**
          <p>This symbol is the offset where the {@link com.dorvorio.soccerlife.R.attr#selector_color}
          attribute's value can be found in the {@link #CircularImageView} array.
          @attr name com.dorvorio.soccerlife:selector_color
        */
        public static final int CircularImageView_selector_color=4;
        /**
          <p>This symbol is the offset where the {@link com.dorvorio.soccerlife.R.attr#selector_stroke_color}
          attribute's value can be found in the {@link #CircularImageView} array.
          @attr name com.dorvorio.soccerlife:selector_stroke_color
        */
        public static final int CircularImageView_selector_stroke_color=5;
        /**
          <p>This symbol is the offset where the {@link com.dorvorio.soccerlife.R.attr#selector_stroke_width}
          attribute's value can be found in the {@link #CircularImageView} array.
          @attr name com.dorvorio.soccerlife:selector_stroke_width
        */
        public static final int CircularImageView_selector_stroke_width=6;
        /**
          <p>This symbol is the offset where the {@link com.dorvorio.soccerlife.R.attr#shadow}
          attribute's value can be found in the {@link #CircularImageView} array.
          @attr name com.dorvorio.soccerlife:shadow
        */
        public static final int CircularImageView_shadow=7;
        /** Attributes of the CustomCircularImageViewTheme.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #CustomCircularImageViewTheme_circularImageViewStyle com.dorvorio.soccerlife:circularImageViewStyle}</code></td><td> </td></tr>
           </table>
           @see #CustomCircularImageViewTheme_circularImageViewStyle
         */
        public static final int[] CustomCircularImageViewTheme=new int[]{
            0x7f010104
        };
        /**
          <p>This symbol is the offset where the {@link com.dorvorio.soccerlife.R.attr#circularImageViewStyle}
          attribute's value can be found in the {@link #CustomCircularImageViewTheme} array.
          @attr name com.dorvorio.soccerlife:circularImageViewStyle
        */
        public static final int CustomCircularImageViewTheme_circularImageViewStyle=0;
    };
}
