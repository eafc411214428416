/*
 * Holds the web addresses of three browser games as public string constants, one per game.
 */
package cn.tallevio.moying.constant;

public class GameConst {

    /**
     * 游戏路径
     */
    public static final String GAME_1_bird = "http://game.webxinxin.com/flappybird/";
    public static final String GAME_2_circle = "http://game.webxinxin.com/circlepath/";
    public static final String GAME_3_2048 = "http://game.webxinxin.com/2048/";

}
