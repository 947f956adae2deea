package unnamed;

import androidx.media3.common.util.Assertions;

/**
 * 3D球绘制的mesh数据类, 根据gl_mode绘制
 **/

public final class Sphere {

    /**
     * The sphere's vertex buffers.
     */
    public final MeshBuffers vertexBuffers;
    /**
     * The sphere's texture coordinate buffers.
     */
    public final MeshBuffers texCoordBuffers;

    /**
     * Drawing mode passed through unchanged; nothing in this class reads it.
     */
    public final int mode;

    /**
     * True if the same {@link Sphere.MeshBuffers} are used for the vertex and texture coordinate buffers.
     */
    public final boolean shared;

    /**
     * @param vertexBuffers The sphere's vertex buffers.
     */
    public Sphere(MeshBuffers vertexBuffers, int mode) {
        this(vertexBuffers, vertexBuffers, mode);
    }

    /**
     * @param vertexBuffers   The sphere's vertex buffers.
     * @param texCoordBuffers The sphere's texture coordinate buffers.
     */
    public Sphere(MeshBuffers vertexBuffers, MeshBuffers texCoordBuffers, int mode) {
        this.mode = mode;
        this.vertexBuffers = vertexBuffers;
        this.texCoordBuffers = texCoordBuffers;
        // Reference comparison, so equal but distinct buffers count as not shared.
        shared = vertexBuffers == texCoordBuffers;
    }


    /**
     * 创建默认球体
     *
     * @param mode 绘制模式
     */
    public static Sphere createDefaultSphere(int mode) {
        // default sphere
        return createSphere(50.0f, 36, 72, 180.0f, 360.0f, mode);
    }

    /**
     * 创建球体
     *
     * @param radius             球体半径 = distance from vertexes to the center
     * @param horizontalPrecise  水平精度
     * @param verticalPrecise    线段顶点个数
     * @param sphereLatitude     纬度 范围 (0, 180]
     * @param sphereLongitude    经度 (0, 360]
     * @param mode               绘制模式
     */
    public static Sphere createSphere(float radius, int horizontalPrecise, int verticalPrecise, float sphereLatitude, float sphereLongitude, int mode) {
        // Angles are in degrees: latitude must be in (0, 180] and longitude in (0, 360].
        Assertions.checkArgument(radius > 0.0f);
        Assertions.checkArgument(horizontalPrecise >= 1);
        Assertions.checkArgument(verticalPrecise >= 1);
        Assertions.checkArgument(sphereLatitude > 0.0f && sphereLatitude <= (180));
        Assertions.checkArgument(sphereLongitude > 0.0f && sphereLongitude <= (360));

        // 角度转弧度
        float latitude = (float)Math.toRadians(sphereLatitude);
        float longitude = (float)Math.toRadians(sphereLongitude);

        // Angular step per stack and per column. For example, the default 180° over 36 stacks and
        // 360° over 72 columns give 5° each.
        float latitudeRange = latitude / horizontalPrecise;
        float longitudeRange = longitude / verticalPrecise;

        // 每层的顶点数, 首尾各多一个重复顶点
        int yCoordsPerStack = 2 * (verticalPrecise + 1);
        // Each stack has (verticalPrecise + 1) column pairs plus two duplicated end vertices. For
        // the defaults, 36 * (146 + 2) = 5328 vertices.
        int vertexCount = horizontalPrecise * (yCoordsPerStack + 2);
        float vertices[] = new float[vertexCount * 3];
        float textureCoords[] = new float[vertexCount * 2];
        int v = 0;
        int c = 0;

        // =================== 计算 xyz ============================
        // 分别计算每层 (begin latitude, end latitude)
        for (int i = 0; i < horizontalPrecise; i++) {
            // Latitude runs from -latitude/2 to +latitude/2, so the band is centred on the
            // equator.
            float beginLatitudeCos = i * latitudeRange - latitude / 2.0f;
            float endLatitudeCos = (i + 1) * latitudeRange - latitude / 2.0f;

            // 在每个纬度上计算所有的经度 [0, longitude]
            for (int j = 0; j < verticalPrecise + 1; j++) {
                // k = 0 is the stack's lower edge and k = 1 its upper edge, so vertices alternate
                // between the two edges.
                for (int k = 0; k < 2; k++) {
                    float latitudeCos = k == 0 ? beginLatitudeCos : endLatitudeCos;
                    float longitudeCos = j * longitudeRange;
                    // Shifts longitude so the span is centred on π. A full 360° runs 0 to 2π; a
                    // 180° span runs π/2 to 3π/2.
                    double longitudeAngle = longitudeCos + 3.1415927f - longitude / 2.0f;

                    vertices[v++] = -(float) (Math.sin(longitudeAngle) * radius * Math.cos(latitudeCos));
                    vertices[v++] = (float) (radius * Math.sin(latitudeCos));
                    vertices[v++] = (float) (radius * Math.cos(longitudeAngle) * Math.cos(latitudeCos));
                    // u runs 0 to 1 across the longitude span, and v runs 0 to 1 from the lowest
                    // to the highest latitude.
                    textureCoords[c++] = longitudeCos / longitude;
                    textureCoords[c++] = (i + k) * latitudeRange / latitude;
                    // duplicate the first and last vertex of each stack
                    if ((j == 0 && k == 0) || (j == verticalPrecise && k == 1)) {
                        // These two copies per stack are the extra 2 counted in vertexCount;
                        // dropping them would leave the arrays short.
                        System.arraycopy(vertices, v - 3, vertices, v, 3);
                        v += 3;
                        System.arraycopy(textureCoords, c - 2, textureCoords, c, 2);
                        c += 2;
                    }
                }
            }
        }
        MeshBuffer meshBuffer = new MeshBuffer(0, vertices, textureCoords, 1);
        return new Sphere(new MeshBuffers(meshBuffer), mode);
    }

    /**
     * Represents a group of buffers for one dimension of the sphere.
     */
    public static final class MeshBuffers {

        public final MeshBuffer[] buffers;

        /**
         * @param buffers The buffers for the sphere.
         */
        public MeshBuffers(MeshBuffer... buffers) {
            // The varargs array is stored directly, not copied.
            this.buffers = buffers;
        }

        /**
         * @param bufferIndex The index of a buffer to return.
         * @return The specified buffer.
         */
        public MeshBuffer getBuffer(int bufferIndex) {
            return buffers[bufferIndex];
        }

        /**
         * @return The number of buffers.
         */
        public int size() {
            return buffers.length;
        }

    }

    /**
     * Represents a buffer for the sphere.
     */
    public static final class MeshBuffer {

        public final int vertexCount;

        /**
         * Vertex coordinates, three floats per vertex.
         */
        public final float[] vertices;

        /**
         * Texture coordinates, two floats per vertex.
         */
        public final float[] texCoords;

        /**
         * The primitive type.
         */
        public final int primitiveMode;

        /**
         * @param vertexCount   Number of vertices
         * @param vertices      Vertex coordinates, three floats per vertex.
         * @param texCoords     Texture coordinates, two floats per vertex.
         * @param primitiveMode The primitive type.
         */
        public MeshBuffer(int vertexCount, float[] vertices, float[] texCoords, int primitiveMode) {
            this.vertexCount = vertexCount;
            // Requires 3 floats per vertex and 2 per texture coordinate. Multiplying as long
            // avoids int overflow; for example 15984 * 2 == 10656 * 3.
            Assertions.checkArgument(vertices.length * 2L == texCoords.length * 3L);
            this.vertices = vertices;
            this.texCoords = texCoords;
            this.primitiveMode = primitiveMode;
        }

        /**
         * Counts from the array length and does not use the vertexCount field.
         */
        public int getVertexCount() {
            return vertices.length / 3;
        }

    }
}
