package events;

/**
 * The app-wide value the DI component hands the home view model as its "config" (from
 * appComponent.cloudPathProvider); the home page reads none of its members.
 */
public class EventBridge {
}
