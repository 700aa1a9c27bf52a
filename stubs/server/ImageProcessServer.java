/*
 * Stand-in for the image-process web service that ApiUtil and ImageEffectUtil call (the service
 * itself can't be had here). It issues access tokens for the key and secret it is started with and
 * does real image work on the posted JPEG for each effect path and each style of style_trans,
 * answering as the service does:
 * the image in base64 under "image", or an error_code and error_msg.
 *
 * Start: java stubs/server/ImageProcessServer.java PORT KEY SECRET
 * then point the app at it with -Dpicsljdsa.api.host=http://127.0.0.1:PORT
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class ImageProcessServer {
    static final String EFFECT_PATH = "/rest/2.0/image-process/v1/";
    static final long EXPIRES_IN = 30L * 24 * 3600;

    private final String key;
    private final String secret;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();

    ImageProcessServer(String key, String secret) {
        this.key = key;
        this.secret = secret;
    }

    /** Starts a server on 127.0.0.1 (port 0 picks a free one). */
    public static HttpServer start(int port, String key, String secret) throws IOException {
        ImageProcessServer service = new ImageProcessServer(key, secret);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", service::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), args[1], args[2]);
        System.out.println("image-process stand-in on http://127.0.0.1:" + server.getAddress().getPort());
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        Map<String, String> body = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String path = exchange.getRequestURI().getPath();
        String answer;
        int status = 200;
        if (path.equals("/oauth/2.0/token")) {
            if ("client_credentials".equals(query.get("grant_type")) && !key.isEmpty()
                    && key.equals(query.get("client_id")) && secret.equals(query.get("client_secret"))) {
                String token = UUID.randomUUID().toString();
                // Tokens never expire here: expires_in is sent, but nothing ever removes a token,
                // while the real service stops accepting one after that time.
                tokens.add(token);
                answer = "{\"access_token\":\"" + token + "\",\"expires_in\":" + EXPIRES_IN + "}";
            } else {
                status = 401;
                answer = "{\"error\":\"invalid_client\",\"error_description\":\"unknown client id\"}";
            }
        } else if (!path.startsWith(EFFECT_PATH)) {
            answer = error(3, "Unsupported openapi method");
        } else if (!tokens.contains(query.getOrDefault("access_token", ""))) {
            answer = error(110, "Access token invalid or no longer valid");
        } else {
            answer = effect(path.substring(EFFECT_PATH.length()), body);
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private String effect(String name, Map<String, String> body) throws IOException {
        String image = body.get("image");
        if (image == null || image.isEmpty()) return error(216101, "param image not exist");
        BufferedImage in = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(image)));
        if (in == null) return error(216201, "image format error");
        BufferedImage out;
        switch (name) {
            case "color_enhance": out = stretch(in); break;
            case "image_definition_enhance": out = sharpen(in); break;
            case "colourize": out = colourize(in); break;
            case "dehaze": out = dehaze(in); break;
            case "style_trans":
                out = style(in, body.getOrDefault("option", ""));
                if (out == null) return error(216100, "invalid param option");
                break;
            default: return error(3, "Unsupported openapi method");
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(out, "jpg", bytes);
        return "{\"log_id\":" + System.nanoTime() + ",\"image\":\"" + Base64.getEncoder().encodeToString(bytes.toByteArray()) + "\"}";
    }

    /** Colour enhancement: each channel stretched over the full range. */
    static BufferedImage stretch(BufferedImage in) {
        int[] min = {255, 255, 255}, max = {0, 0, 0};
        for (int y = 0; y < in.getHeight(); y++)
            for (int x = 0; x < in.getWidth(); x++)
                for (int c = 0; c < 3; c++) {
                    int v = channel(in.getRGB(x, y), c);
                    min[c] = Math.min(min[c], v);
                    max[c] = Math.max(max[c], v);
                }
        BufferedImage out = blank(in);
        for (int y = 0; y < in.getHeight(); y++)
            for (int x = 0; x < in.getWidth(); x++) {
                int[] v = new int[3];
                for (int c = 0; c < 3; c++)
                    v[c] = max[c] == min[c] ? channel(in.getRGB(x, y), c) : (channel(in.getRGB(x, y), c) - min[c]) * 255 / (max[c] - min[c]);
                out.setRGB(x, y, rgb(v[0], v[1], v[2]));
            }
        return out;
    }

    /** Definition: a 3x3 sharpening kernel. */
    static BufferedImage sharpen(BufferedImage in) {
        BufferedImage out = blank(in);
        int w = in.getWidth(), h = in.getHeight();
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++) {
                int[] v = new int[3];
                for (int c = 0; c < 3; c++) {
                    int sum = 5 * channel(in.getRGB(x, y), c);
                    sum -= channel(in.getRGB(Math.max(x - 1, 0), y), c) + channel(in.getRGB(Math.min(x + 1, w - 1), y), c);
                    sum -= channel(in.getRGB(x, Math.max(y - 1, 0)), c) + channel(in.getRGB(x, Math.min(y + 1, h - 1)), c);
                    v[c] = sum;
                }
                out.setRGB(x, y, rgb(v[0], v[1], v[2]));
            }
        return out;
    }

    /** Colourize: the grey image with warm colour laid over its light and cool over its shade. */
    static BufferedImage colourize(BufferedImage in) {
        // Colour here is only a tint by brightness, so a grey of 128 comes out as (144, 128, 128).
        // The service's colourizing instead puts plausible real colours into the picture.
        BufferedImage out = blank(in);
        for (int y = 0; y < in.getHeight(); y++)
            for (int x = 0; x < in.getWidth(); x++) {
                int l = luma(in.getRGB(x, y));
                out.setRGB(x, y, rgb(l + (l - 64) / 4, l, l - (l - 128) / 3));
            }
        return out;
    }

    /** Dehaze: the haze (the darkest level of every channel) taken off and the rest stretched back. */
    static BufferedImage dehaze(BufferedImage in) {
        int haze = 255;
        for (int y = 0; y < in.getHeight(); y++)
            for (int x = 0; x < in.getWidth(); x++)
                for (int c = 0; c < 3; c++) haze = Math.min(haze, channel(in.getRGB(x, y), c));
        BufferedImage out = blank(in);
        for (int y = 0; y < in.getHeight(); y++)
            for (int x = 0; x < in.getWidth(); x++) {
                int[] v = new int[3];
                for (int c = 0; c < 3; c++) v[c] = (channel(in.getRGB(x, y), c) - haze) * 255 / Math.max(1, 255 - haze);
                out.setRGB(x, y, rgb(v[0], v[1], v[2]));
            }
        return out;
    }

    /** Style transfer: each style a treatment of its own; null for a style that isn't offered. */
    static BufferedImage style(BufferedImage in, String option) {
        int w = in.getWidth(), h = in.getHeight();
        BufferedImage out = blank(in);
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++) {
                int p = in.getRGB(x, y), r = channel(p, 0), g = channel(p, 1), b = channel(p, 2), l = luma(p);
                int edge = Math.abs(l - luma(in.getRGB(Math.min(x + 1, w - 1), y))) + Math.abs(l - luma(in.getRGB(x, Math.min(y + 1, h - 1))));
                int shift = (int) (6 * Math.sin(y / 8.0));
                int q = in.getRGB(Math.floorMod(x + shift, w), y);
                // Each style is a fixed per-pixel formula on colour, brightness edges or a
                // sine-shifted row, while the service repaints the picture in that style. Cartoon,
                // for example, posterises each channel to 32, 96, 160 or 224 and blackens pixels
                // whose edge sum passes 40.
                switch (option) {
                    case "cartoon": out.setRGB(x, y, edge > 40 ? 0 : rgb(r / 64 * 64 + 32, g / 64 * 64 + 32, b / 64 * 64 + 32)); break;
                    case "pencil": out.setRGB(x, y, rgb(255 - 3 * edge, 255 - 3 * edge, 255 - 3 * edge)); break;
                    case "color_pencil": out.setRGB(x, y, rgb(255 - 3 * edge - (255 - r) / 3, 255 - 3 * edge - (255 - g) / 3, 255 - 3 * edge - (255 - b) / 3)); break;
                    case "warm": out.setRGB(x, y, rgb(r + 40, g + 10, b - 30)); break;
                    case "wave": out.setRGB(x, y, rgb(channel(q, 0) - 30, channel(q, 1), channel(q, 2) + 40)); break;
                    case "lavender": out.setRGB(x, y, rgb((l + 180) / 2, (l + 140) / 2, (l + 230) / 2)); break;
                    case "mononoke": out.setRGB(x, y, rgb(r / 2 + 40, g / 2 + 80, b / 3 + 30)); break;
                    case "scream": out.setRGB(x, y, rgb(channel(q, 0) + 60, channel(q, 1) + 10, channel(q, 2) - 40)); break;
                    case "gothic": out.setRGB(x, y, rgb((l - 128) * 2 + 100, (l - 128) * 2 + 100, (l - 128) * 2 + 130)); break;
                    default: return null;
                }
            }
        return out;
    }

    static BufferedImage blank(BufferedImage in) {
        return new BufferedImage(in.getWidth(), in.getHeight(), BufferedImage.TYPE_INT_RGB);
    }

    static int channel(int rgb, int c) {
        return (rgb >> (16 - 8 * c)) & 0xff;
    }

    static int luma(int rgb) {
        return (channel(rgb, 0) * 299 + channel(rgb, 1) * 587 + channel(rgb, 2) * 114) / 1000;
    }

    static int rgb(int r, int g, int b) {
        return clamp(r) << 16 | clamp(g) << 8 | clamp(b);
    }

    static int clamp(int v) {
        return Math.max(0, Math.min(255, v));
    }

    static String error(int code, String message) {
        return "{\"error_code\":" + code + ",\"error_msg\":\"" + message + "\"}";
    }

    static Map<String, String> form(String text) {
        Map<String, String> map = new HashMap<>();
        if (text == null || text.isEmpty()) return map;
        for (String pair : text.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) map.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return map;
    }
}
