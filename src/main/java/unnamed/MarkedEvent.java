/*
 * Abstract YAML parser event that passes its start and end source marks to Event.
 */
package unnamed;

import org.yaml.snakeyaml.error.Mark;
import org.yaml.snakeyaml.events.Event;

public abstract class MarkedEvent extends Event {

  public MarkedEvent(Mark startMark, Mark endMark) {
    super(startMark, endMark);
  }

}
