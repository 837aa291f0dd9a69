// Stand-in for the CameraX frame (unnamed in the code): the picture named by the camera.scene system
// property as a JPEG Image with one plane; with the property unset, a plain white picture (a blank wall).
package c.d.b;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.Image;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;

public class SceneFrame implements t2, ImageInfo {
    private final i2 owner;
    private final int run;
    private final Image image;

    SceneFrame(i2 owner, int run) {
        this.owner = owner;
        this.run = run;
        String scene = System.getProperty("camera.scene");
        image = new JpegImage(jpegBytes(scene));
    }

    @Override
    public Image u() {
        return image;
    }

    @Override
    public ImageInfo m() {
        return this;
    }

    /**
     * Rotation is always 0 here, whatever the device orientation.
     */
    @Override
    public int d() {
        return 0;
    }

    @Override
    public void close() {
        // Closing the frame releases nothing, since JpegImage.close is empty; it only lets i2
        // schedule the next frame.
        owner.closed(run);
    }

    private static byte[] jpegBytes(String path) {
        try {
            Bitmap bitmap;
            if (path == null) {
                bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
            } else {
                byte[] bytes = Files.readAllBytes(Paths.get(path));
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static class JpegImage extends Image {
        private final int width;
        private final int height;
        private final Plane plane;

        JpegImage(byte[] jpeg) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, bounds);
            width = bounds.outWidth;
            height = bounds.outHeight;
            ByteBuffer buffer = ByteBuffer.wrap(jpeg);
            // Both strides are 0 and the single buffer holds JPEG bytes, whereas CameraX analysis
            // frames are by default YUV_420_888 with three planes.
            plane = new Plane() {
                @Override
                public int getRowStride() {
                    return 0;
                }

                @Override
                public int getPixelStride() {
                    return 0;
                }

                @Override
                public ByteBuffer getBuffer() {
                    return buffer;
                }
            };
        }

        @Override
        public int getFormat() {
            return ImageFormat.JPEG;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public long getTimestamp() {
            return 0;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            return new Plane[]{plane};
        }

        @Override
        public void close() {
        }
    }
}
