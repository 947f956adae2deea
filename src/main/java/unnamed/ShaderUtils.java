/*
 * Helpers for OpenGL ES 3.0 shaders. compileShader builds one shader stage, and createProgram
 * compiles a vertex and a fragment shader and links them. readRawResource loads shader source text
 * from a raw resource. Failures return 0 instead of throwing, and no info log is read.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLES30;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ShaderUtils {

    /**
     * 链接着色器程序 并返回 program id
     */
    public static int createProgram(String vertexString,String fragmentString){
        int vertexShader = compileShader(GLES30.GL_VERTEX_SHADER, vertexString);
        // A 0 id means creation or compilation failed.
        if (vertexShader == 0) {
            return 0;
        }
        int fragmentShader = compileShader(GLES30.GL_FRAGMENT_SHADER, fragmentString);
        if (fragmentShader == 0) {
            // The vertex shader is deleted so it isn't left behind when the fragment stage fails.
            GLES30.glDeleteShader(vertexShader);
            return 0;
        }
        int useProgram = GLES30.glCreateProgram();
        if (useProgram != 0) {
            GLES30.glAttachShader(useProgram, vertexShader);
            GLES30.glAttachShader(useProgram, fragmentShader);
            GLES30.glLinkProgram(useProgram);
            final int[] linkStatus = new int[1];
            GLES30.glGetProgramiv(useProgram,GLES30.GL_LINK_STATUS,linkStatus,0);
            /*若链接失败则删除程序*/
            if (linkStatus[0] != GLES30.GL_TRUE) {
                GLES30.glDeleteProgram(useProgram);
                useProgram = 0;
            }
        }
        // Shaders are deleted whether linking worked or not. While a shader is attached to a
        // program, GL only flags it for deletion and frees it together with the program.
        GLES30.glDeleteShader(vertexShader);
        GLES30.glDeleteShader(fragmentShader);
        return useProgram;
    }

    /**
     * 编译并返回着色器
     */
    public static int compileShader(int type, String shaderCode) {
        /*创建着色器*/
        int shaderId = GLES30.glCreateShader(type);
        // glCreateShader returns 0 on failure, and that 0 is passed straight back.
        if(shaderId != 0) {
            /*加载着色器*/
            GLES30.glShaderSource(shaderId,shaderCode);
            /*编译*/
            GLES30.glCompileShader(shaderId);
            int[] compileStatus = new int[1];
            GLES30.glGetShaderiv(shaderId,GLES30.GL_COMPILE_STATUS,compileStatus,0);
            if (compileStatus[0] != GLES30.GL_TRUE) {
                // A failed compile deletes the shader and returns 0, the value callers test for.
                GLES30.glDeleteShader(shaderId);
                shaderId = 0;
            }
        }
        return shaderId;
    }

    public static String readRawResource(Context context,int rawId) {
        InputStream inputStream = context.getResources().openRawResource(rawId);
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder result = new StringBuilder();
        try {
            String nextLine = null;
            while ((nextLine = reader.readLine()) != null) {
                // The newline is put back after every line, so a // comment in the source ends
                // where it should.
                result.append(nextLine);
                result.append("\n");
            }
            reader.close();
        } catch (Exception e) {
            // On a read error, the text read so far is returned.
            e.printStackTrace();
        }
        return result.toString();
    }
}
