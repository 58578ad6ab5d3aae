/*
 * Value record for one push message, holding its delivery fields together with the protobuf enums
 * for its type, platform and event.
 */
package messaging;

/** Immutable holder for the values describing a single message. */
public final class PushMessage {

  public final long id;

  public final String token;

  public final String collapseKey;

  public final MessageType messageType;

  public final Platform platform;

  public final String title;

  public final String body;

  public final int priority;

  public final int ttl;

  public final String topic;

  public final EventType eventType;

  public final String sender;

  public final String payload;

  /**
   * Every argument is stored as given, with no checks, so nulls and any priority or ttl pass
   * through unchanged. The String and int parameters sit next to each other, so callers must keep
   * the declared order, because swapped values still compile.
   */
  public PushMessage(
      long id,
      String token,
      String collapseKey,
      MessageType messageType,
      Platform platform,
      String title,
      String body,
      int priority,
      int ttl,
      String topic,
      EventType eventType,
      String sender,
      String payload) {
    this.id = id;
    this.token = token;
    this.collapseKey = collapseKey;
    this.messageType = messageType;
    this.platform = platform;
    this.title = title;
    this.body = body;
    this.priority = priority;
    this.ttl = ttl;
    this.topic = topic;
    this.eventType = eventType;
    this.sender = sender;
    this.payload = payload;
  }

}
