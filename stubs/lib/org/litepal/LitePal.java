// Stand-in for LitePal (org.litepal.LitePal): set-up from assets/litepal.xml and the static queries the app calls.
package org.litepal;

import android.content.Context;
import android.util.Xml;

import org.litepal.crud.Store;
import org.xmlpull.v1.XmlPullParser;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Entry point of the small ORM. {@code assets/litepal.xml} names the database
 * ({@code <dbname value="..."/>}), its version and the model classes ({@code <mapping class="..."/>}).
 */
public class LitePal {

    /**
     * Opens the database named in litepal.xml for this context and creates a table for every
     * mapped class (any other model gets its table on first use). Calling it again (a new Application) closes the database opened before.
     */
    public static void initialize(Context context) {
        String dbName = "litepal";
        int version = 1;
        List<String> classes = new ArrayList<>();
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if ("dbname".equals(parser.getName())) {
                    dbName = parser.getAttributeValue(null, "value");
                } else if ("version".equals(parser.getName())) {
                    version = Integer.parseInt(parser.getAttributeValue(null, "value"));
                } else if ("mapping".equals(parser.getName())) {
                    classes.add(parser.getAttributeValue(null, "class"));
                }
            }
        } catch (FileNotFoundException e) {
            // No litepal.xml: default name, tables are made when a class is first used.
        } catch (Exception e) {
            throw new IllegalStateException("cannot read assets/litepal.xml", e);
        }
        // The database is opened and its tables made here at once, whereas LitePal's initialize
        // only keeps the context and creates the database on first use.
        Store.open(context, dbName, version, classes);
    }

    /**
     * A query: conditions[0] is the where clause (e.g. "mobile = ?"), the rest are its values.
     */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    /** Deletes the row with this id; returns the number of rows deleted. */
    public static int delete(Class<?> modelClass, long id) {
        return Store.deleteById(modelClass, id);
    }

    /** Deletes the rows matching conditions (clause, then values); returns the number deleted. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return Store.deleteWhere(modelClass, conditions);
    }
}
