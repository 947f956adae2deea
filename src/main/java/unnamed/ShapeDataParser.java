package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShapeDataParser implements ValueParser<ShapePath> {
  public static final ShapeDataParser INSTANCE = new ShapeDataParser();

  public static final JsonReader.Options NAMES = JsonReader.Options.of("", "", "", "");

  @Override public ShapePath parse(
      JsonReader reader, float scale) throws IOException {
    // Sometimes the points data is in a dictionary and sometimes it is wrapped in an array.
    if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
      reader.beginArray();
    }

    reader.beginObject();
    boolean closed = false;

    List<PointF> pointsArray = null;
    List<PointF> inTangents = null;
    List<PointF> outTangents = null;
    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          closed = reader.nextBoolean();
          break;
        case 1:
          pointsArray = PointParser.parse(reader, scale);
          break;
        case 2:
          inTangents = PointParser.parse(reader, scale);
          break;
        case 3:
          outTangents = PointParser.parse(reader, scale);
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();
    if (reader.peek() == JsonReader.Token.END_ARRAY) {
      reader.endArray(); // Unwrap the array.
    }

    if (pointsArray == null || inTangents == null || outTangents == null) {
      throw new IllegalArgumentException("Shape data was missing information.");
    }

    if (pointsArray.isEmpty()) {
      return new ShapePath(new PointF(), false, Collections.emptyList());
    }

    int length = pointsArray.size();
    PointF vertex = pointsArray.get(0);
    List<ShapeVertex> shapeVertices = new ArrayList<>(length);
    for (int i = 1; i < length; i++) {
      PointF point = pointsArray.get(i);

      PointF previousPoint = pointsArray.get(i - 1);
      PointF cp1 = outTangents.get(i - 1);
      PointF cp2 = inTangents.get(i);

      PointF shapeCp1 = Utils.addPoints(previousPoint, cp1);
      PointF shapeCp2 = Utils.addPoints(point, cp2);

      shapeVertices.add(new ShapeVertex(shapeCp1, shapeCp2, point));
    }
    if (closed) {
      PointF point = pointsArray.get(0);

      PointF previousPoint = pointsArray.get(length - 1);
      PointF cp1 = outTangents.get(length - 1);
      PointF cp2 = inTangents.get(0);

      PointF shapeCp1 = Utils.addPoints(previousPoint, cp1);
      PointF shapeCp2 = Utils.addPoints(point, cp2);

      shapeVertices.add(new ShapeVertex(shapeCp1, shapeCp2, point));
    }

    return new ShapePath(vertex, closed, shapeVertices);
  }
}
