/*
 * Renders a count of seconds as a Chinese label, clamping negatives to 0秒.
 */
package unnamed;

public class DurationFormatter {
    // 格式化时长：不足60秒显示秒，否则显示分钟
    public static String formatDuration(long opponentDuration){
        opponentDuration = opponentDuration < 0 ? 0 : opponentDuration;
        if (opponentDuration < 60){
            return String.format("%s秒" ,opponentDuration);
        }else{
            // Whole minutes only: 125 gives 2分钟.
            return String.format("%s分钟",opponentDuration/60);
        }
    }

}
