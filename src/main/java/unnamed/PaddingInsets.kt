/*
 * Item decoration with six fixed pixel spacings: the vertical and horizontal gaps and the left,
 * top, right and bottom insets. Each constructor argument is wrapped in a ConstantIntSupplier
 * before it goes to SpacingItemDecoration, so the values never change after construction. The
 * nested Builder holds the same six values, each defaulting to 0 and writable only through its
 * fluent setters, and build() passes them in constructor order.
 */
package unnamed

import androidx.annotation.Px

class PaddingInsets(
    @Px verticalSpace: Int = 0,
    @Px horizontalSpace: Int = 0,
    @Px leftInset: Int = 0,
    @Px topInset: Int = 0,
    @Px rightInset: Int = 0,
    @Px bottomInset: Int = 0
) :
    SpacingItemDecoration(
        ConstantIntSupplier(verticalSpace),
        ConstantIntSupplier(horizontalSpace),
        ConstantIntSupplier(leftInset),
        ConstantIntSupplier(topInset),
        ConstantIntSupplier(rightInset),
        ConstantIntSupplier(bottomInset)
    ) {
    class Builder {
        @get:Px
        @Px
        var vertical = 0
            private set

        @get:Px
        @Px
        var horizontal = 0
            private set

        @get:Px
        @Px
        var left = 0
            private set

        @get:Px
        @Px
        var top = 0
            private set

        @get:Px
        @Px
        var right = 0
            private set

        @get:Px
        @Px
        var bottom = 0
            private set


        /**
         * Reads the six current values into a new decoration, so later setter calls leave
         * decorations already built unchanged.
         */
        fun build(): PaddingInsets {
            return PaddingInsets(vertical, horizontal, left, top, right, bottom)
        }

        fun setVertical(@Px vertical: Int): Builder {
            this.vertical = vertical
            return this
        }

        fun setHorizontal(@Px horizontal: Int): Builder {
            this.horizontal = horizontal
            return this
        }

        /**
         * Puts the first argument on both the left and right and the second on both the top and
         * bottom. For example, (8, 4) gives left 8, top 4, right 8 and bottom 4, while the
         * vertical and horizontal gaps keep their earlier values.
         */
        fun setHorizontalVertical(@Px leftRight: Int, @Px topBottom: Int): Builder {
            return setInsets(leftRight, topBottom, leftRight, topBottom)
        }

        fun setInsets(@Px left: Int, @Px top: Int, @Px right: Int, @Px bottom: Int): Builder {
            return setLeft(left).setTop(top).setRight(right).setBottom(bottom)
        }

        fun setLeft(@Px left: Int): Builder {
            this.left = left
            return this
        }

        fun setRight(@Px right: Int): Builder {
            this.right = right
            return this
        }

        fun setTop(@Px top: Int): Builder {
            this.top = top
            return this
        }

        fun setBottom(@Px bottom: Int): Builder {
            this.bottom = bottom
            return this
        }
    }
}
