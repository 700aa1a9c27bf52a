precision mediump float;
varying vec2 textureCoordinate;
uniform sampler2D inputImageTexture;

void main() {
    vec4 color = texture2D(inputImageTexture, textureCoordinate);
    vec3 c = color.rgb;
    float l = dot(c, vec3(0.299, 0.587, 0.114)); c = vec3(smoothstep(0.3, 0.6, l));
    gl_FragColor = vec4(clamp(c, 0.0, 1.0), color.a);
}
