/*
 * Turns boxed projection bytes into a Sphere made from one or two mesh groups. parse checks
 * whether the bytes start with a TYPE_PROJ box. If they do, findProjectionBox walks its child
 * boxes to the first TYPE_YTMP or TYPE_MSHP box; if not, the bytes are read as that inner box
 * directly. parseProjectionBox checks the version, inflates TYPE_DFL8 payloads or reads TYPE_RAW
 * ones in place, and passes the result to parseMeshGroups, which decodes each TYPE_MESH box
 * through parseMeshGroup. Any bad size, count or index makes the result null.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.zip.Inflater;

public final class Mp4SphericalParser {

   /**
    * Four-byte box type codes, each compared against an int that readInt takes from a box header.
    */
   private static final int TYPE_PROJ = 0x70726f6a;
   private static final int TYPE_DFL8 = 0x64666c38;
   private static final int TYPE_RAW = 0x72617720;
   private static final int TYPE_YTMP = 0x79746d70;
   private static final int TYPE_MSHP = 0x6d736870;
   private static final int TYPE_MESH = 0x6d657368;

   @Nullable
   public static Sphere parse(byte[] projectionData, int mode) {
      // A read that runs past the array is caught below and ends as null. Zero mesh groups, or
      // more than two, also return null through the switch.
      ArrayList<Sphere.MeshBuffers> meshes = null;
      ParsableByteArray parsableData = new ParsableByteArray(projectionData);
      try {
         if (isProjectionBox(parsableData)) {
            meshes = findProjectionBox(parsableData);
         } else {
            meshes = parseProjectionBox(parsableData);
         }
      } catch (ArrayIndexOutOfBoundsException e) {
         // Truncated data is treated as having no meshes.
      }
      if (meshes == null) {
         return null;
      }
      switch (meshes.size()) {
         case 1:
            return new Sphere(meshes.get(0), mode);
         case 2:
            return new Sphere(meshes.get(0), meshes.get(1), mode);
      }
      return null;
   }

   public static boolean isProjectionBox(ParsableByteArray data) {
      // Reads the type field at offset 4, then rewinds to 0 so the chosen parser starts from the
      // beginning of the buffer.
      data.skipBytes(4);
      int type = data.readInt();
      data.setPosition(0);
      return type == TYPE_PROJ;
   }

   @Nullable
   public static Sphere.MeshBuffers parseMeshGroup(ParsableByteArray data) {
      // These caps bound the array sizes that the counts read from the data can request.
      final int LIMIT_INDEX_COUNT = 10000;
      final int LIMIT_VERTEX_COUNT2 = 32000;
      final int LIMIT_MESH_INDEX_COUNT = 128000;

      // Read unique vertices.
      int uniqueVertexCount = data.readInt();
      if (uniqueVertexCount < 0 || uniqueVertexCount > LIMIT_INDEX_COUNT) {
         return null;
      }

      float[] uniqueVertexValues = new float[uniqueVertexCount];
      for (int i = 0; i < uniqueVertexCount; i++) {
         uniqueVertexValues[i] = data.readFloat();
      }

      // Read list of vertices.
      int vertexCount = data.readInt();
      if (vertexCount < 0 || vertexCount > LIMIT_VERTEX_COUNT2) {
         return null;
      }
      // Bits per delta code. Example: 100 unique values give ceil(log2(200)) = 8 bits.
      int indexSize = (int) Math.ceil(Math.log(uniqueVertexCount * 2.0) / Math.log(2));
      BitReader bitReader = new BitReader(data.getData());
      // The bit reader shares the byte array and continues from the byte reader's current
      // position, converted to bits.
      bitReader.setPosition(data.getPosition() * 8);

      float[] vertexValues = new float[5 * vertexCount];
      int index = 0;
      // Each vertex has five components, each delta-coded against the same component of the
      // previous vertex. The first three go to positions and the last two to texture coordinates.
      int[] prevVertexValueIndices = new int[5];
      for (int i = 0; i < vertexCount; i++) {
         for (int j = 0; j < 5; j++) {
            prevVertexValueIndices[j] += zigzagDecode(bitReader.readBits(indexSize));
            if (prevVertexValueIndices[j] >= uniqueVertexCount || prevVertexValueIndices[j] < 0) {
               return null;
            }
            vertexValues[index++] = uniqueVertexValues[prevVertexValueIndices[j]];
         }
      }

      // Read mesh buffers.
      bitReader.setPosition((bitReader.getPosition() + 7) & ~0x07); // align position
      int meshCount = bitReader.readBits(32);
      // Each mesh header holds at least a texture id, a draw mode and an index count (48 bits).
      long remainingBits = (long) data.getLimit() * 8 - bitReader.getPosition();
      if (meshCount < 0 || meshCount > remainingBits / 48) {
         return null;
      }
      Sphere.MeshBuffer[] meshBuffers = new Sphere.MeshBuffer[meshCount];

      for (int m = 0; m < meshCount; m++) {
         int textureId = bitReader.readBits(8);
         int drawMode = bitReader.readBits(8);

         // Read unique indices.
         int indexCount = bitReader.readBits(32);
         if (indexCount < 0 || indexCount > LIMIT_MESH_INDEX_COUNT) {
            return null;
         }

         // Mesh indices point into the vertex list, so their width comes from vertexCount.
         // Example: 32000 vertices need ceil(log2(64000)) = 16 bits.
         indexSize = (int) Math.ceil(Math.log(vertexCount * 2.0) / Math.log(2));
         float[] values = new float[3 * indexCount];
         float[] textureData = new float[2 * indexCount];

         // Read mesh-local indices.
         prevVertexValueIndices[0] = 0;
         // Slot 0 is reset for each mesh and reused as the running vertex index, so deltas never
         // carry over between meshes.
         for (int j = 0, k = 0, l = 0; j < indexCount; j++, k += 3, l += 2) {
            prevVertexValueIndices[0] += zigzagDecode(bitReader.readBits(indexSize));
            if (prevVertexValueIndices[0] < 0 || prevVertexValueIndices[0] >= vertexCount) {
               return null;
            }
            int srcIndex = 5 * prevVertexValueIndices[0];
            values[k] = vertexValues[srcIndex];
            values[k + 1] = vertexValues[srcIndex + 1];
            values[k + 2] = vertexValues[srcIndex + 2];
            textureData[l] = vertexValues[srcIndex + 3];
            textureData[l + 1] = vertexValues[srcIndex + 4];
         }

         meshBuffers[m] = new Sphere.MeshBuffer(textureId, values, textureData, drawMode);
      }

      return new Sphere.MeshBuffers(meshBuffers);
   }

   @Nullable
   public static ArrayList<Sphere.MeshBuffers> parseProjectionBox(ParsableByteArray data) {
      // Only version 0 is accepted. The seven bytes after it are skipped before the type field.
      int version = data.readUnsignedByte();
      data.skipBytes(7);
      if (version != 0) {
         return null;
      }

      int type = data.readInt();
      if (type == TYPE_DFL8) {
         ParsableByteArray inflatedMeshData = new ParsableByteArray();
         // A true nowrap flag makes the Inflater expect raw deflate data with no zlib header. The
         // finally block always releases it with end.
         Inflater inflater = new Inflater(true);
         try {
            if (!MathUtil.inflate(data, inflatedMeshData, inflater)){
               return null;
            }
         } finally {
            inflater.end();
         }
         data = inflatedMeshData;
      } else if (type != TYPE_RAW) {
         return null;
      }
      return parseMeshGroups(data);
   }

   @Nullable
   public static ArrayList<Sphere.MeshBuffers> findProjectionBox(ParsableByteArray data) {
      // Skips the outer box's size and type fields, so the loop starts at the first child box.
      data.skipBytes(8);
      int position = data.getPosition();
      int limit = data.getLimit();
      while (position < limit) {
         int boxStart = position;
         int size = data.readInt();
         int boxEnd = position + size;
         // A size of zero or less, or one that reaches past the limit, stops the search, and the
         // method returns null.
         if (boxEnd <= boxStart || boxEnd > limit) {
            break;
         }

         int type = data.readInt();
         if (type == TYPE_YTMP || type == TYPE_MSHP) {
            // Narrowing the limit to the child box keeps the inner parsers from reading beyond it.
            // The position is then just past the child's type field, where the version byte is.
            data.setLimit(boxEnd);
            return parseProjectionBox(data);
         }

         data.setPosition(boxEnd);
         position = boxEnd;
      }
      return null;
   }

   public static int zigzagDecode(int zigzag) {
      // Maps 0, 1, 2 and 3 to 0, -1, 1 and -2, so small unsigned codes carry small signed deltas.
      return (zigzag >> 1) ^ -(zigzag & 0x01);
   }

   @Nullable
   public static ArrayList<Sphere.MeshBuffers> parseMeshGroups(ParsableByteArray data) {
      ArrayList<Sphere.MeshBuffers> meshes = new ArrayList<>();
      int position = data.getPosition();
      int limit = data.getLimit();
      while (position < limit) {
         int boxStart = position;
         int size = data.readInt();
         int boxEnd = position + size;
         // Unlike findProjectionBox, a bad box size here discards the whole group list. Non-mesh
         // boxes are skipped by size.
         if (boxEnd <= boxStart || boxEnd > limit) {
            return null;
         }

         int type = data.readInt();
         if (type == TYPE_MESH) {
            Sphere.MeshBuffers meshBuffers = parseMeshGroup(data);
            if (meshBuffers == null) {
               return null;
            }
            meshes.add(meshBuffers);
         }

         data.setPosition(boxEnd);
         position = boxEnd;
      }
      return meshes;
   }
}
