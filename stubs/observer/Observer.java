// Stand-in for a merged library callback whose library the code does not show, under the name the code uses: empties the list it is given.
package observer;

public interface Observer {
    void clearItems(Object list);
}
