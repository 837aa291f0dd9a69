// Stand-in for androidx FileProvider: maps files under the roots of its <paths> xml to content:// uris and serves them.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

public class FileProvider extends ContentProvider {
    // getPathStrategy: reads the cache-path roots named by the provider's meta-data
    public static PathStrategy a(Context context, String authority) {
        ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
        PathStrategy strategy = new PathStrategy(authority);
        try (XmlResourceParser xml = context.getResources().getXml(info.metaData.getInt("android.support.FILE_PROVIDER_PATHS"))) {
            for (int event = xml.next(); event != XmlResourceParser.END_DOCUMENT; event = xml.next()) {
                if (event == XmlResourceParser.START_TAG && xml.getName().equals("cache-path")) {
                    strategy.roots.put(xml.getAttributeValue(null, "name"), new File(context.getCacheDir(), xml.getAttributeValue(null, "path")));
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Failed to parse the paths of " + authority, e);
        }
        return strategy;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = a(getContext(), uri.getAuthority()).file(uri);
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        String name = uri.getLastPathSegment();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1));
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Returns null, whereas androidx answers with a cursor holding the file's display name and
        // size.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external deletes");
    }

    // Stand-in for FileProvider.SimplePathStrategy: content://<authority>/<root name>/<path below the root>
    public static class PathStrategy {
        final Map<String, File> roots = new HashMap<>();
        private final String authority;

        PathStrategy(String authority) {
            this.authority = authority;
        }

        // getUriForFile
        public Uri b(File file) {
            String path = file.getAbsolutePath();
            for (Map.Entry<String, File> root : roots.entrySet()) {
                // Compares absolute paths and takes the first root that matches in hash-map order,
                // whereas androidx compares canonical paths and picks the longest matching root.
                String rootPath = root.getValue().getAbsolutePath() + "/";
                if (path.startsWith(rootPath)) {
                    return new Uri.Builder().scheme("content").authority(authority)
                            .path("/" + root.getKey() + "/" + path.substring(rootPath.length())).build();
                }
            }
            throw new IllegalArgumentException("Failed to find configured root that contains " + path);
        }

        File file(Uri uri) {
            String path = uri.getPath().substring(1);
            int slash = path.indexOf('/');
            return new File(roots.get(path.substring(0, slash)), path.substring(slash + 1));
        }
    }
}
