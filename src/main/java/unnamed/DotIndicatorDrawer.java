/*
 * Draws a row of circular page-indicator dots on a Canvas in a single RGB color, varying only the
 * alpha. The selected dot and the neighbour being swiped toward cross-fade in proportion to the
 * page offset. Each of the other dots uses the fixed inactive alpha.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class DotIndicatorDrawer implements CanvasDrawer2 {
   public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
   public final int inactiveAlpha;
   public final int red;
   public final int green;
   public final int blue;

   public DotIndicatorDrawer() {
      // Defaults to an inactive alpha of 76 with white dots.
      this(76, 255, 255, 255);
   }

   public DotIndicatorDrawer(int inactiveColor, int activeR, int activeG, int activeB) {
      this.inactiveAlpha = inactiveColor;
      this.red = activeR;
      this.green = activeG;
      this.blue = activeB;
   }

   @Override
   public void drawBlock(Canvas canvas, int left, int top, int itemSize, int spacing, int itemCount, int selectedIndex, float positionOffset) {
      // With zero or one item there is nothing to page between, so no dots are drawn.
      if (itemCount < 2) {
         return;
      }

      for (int i = 0; i < itemCount; ++i) {
         if (i == selectedIndex) {
            // The selected dot fades from 255 toward the inactive alpha as the offset grows; with
            // inactiveAlpha 76 and offset 0.5, 255 - (int)(0.5 * 179) = 255 - 89 = 166.
            this.paint.setColor(Color.argb(255 - (int)Math.abs(positionOffset * (float)(255 - this.inactiveAlpha)), this.red, this.green, this.blue));
         } else if (i == selectedIndex - 1 && positionOffset < 0.0F) {
            // The neighbour in the swipe direction rises by the same step, here 76 + 89 = 165, so
            // the two dots trade brightness.
            this.paint.setColor(Color.argb(this.inactiveAlpha + (int)Math.abs(positionOffset * (float)(255 - this.inactiveAlpha)), this.red, this.green, this.blue));
         } else if (i == selectedIndex + 1 && positionOffset > 0.0F) {
            this.paint.setColor(Color.argb(this.inactiveAlpha + (int)Math.abs(positionOffset * (float)(255 - this.inactiveAlpha)), this.red, this.green, this.blue));
         } else {
            this.paint.setColor(Color.argb(this.inactiveAlpha, this.red, this.green, this.blue));
         }

         float radius = itemSize / 2.0F;
         // Dot i's centre sits at left + i * (itemSize + spacing) + radius; with left 0, itemSize
         // 10 and spacing 6, dot 2 is centred at x = 37.
         canvas.drawCircle((itemSize + spacing) * i + left + radius, top + radius, radius, this.paint);
      }
   }
}
