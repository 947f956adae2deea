package unnamed

object BbcodeFormatter {
    
    /**
     * Bold wraps outside the colour tag, so the tags close in reverse order. Null text gives an
     * empty pair, e.g. "[b][color=red][/color][/b]".
     */
    @JvmStatic
    fun formatColoredText(text: String?, textColor: String, bold: Boolean): String {
        val result = StringBuilder()
        
        // Add bold tag if needed
        if (bold) {
            result.append("[b]")
        }
        
        // Add color tag
        result.append("[color=$textColor]")
        
        // Add the content
        result.append(text ?: "")
        
        // Close color tag
        result.append("[/color]")
        
        // Close bold tag if needed
        if (bold) {
            result.append("[/b]")
        }
        
        return result.toString()
    }
}
