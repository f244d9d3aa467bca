/**
 * Thrown by List.removeFromFront and removeFromBack on an empty list.
 */
class EmptyListException extends RuntimeException {
  EmptyListException(String listName) {
    super("The " + listName + " is empty");
  }
}
