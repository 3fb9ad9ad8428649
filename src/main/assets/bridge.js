// Page side of the Java bridge: calls the Java interface the client added as "sfandroid".
(function () {
    if (window.JsBridge) {
        return;
    }
    window.JsBridge = {
        call: function (method, data, param) {
            var target = window.sfandroid;
            if (!target || typeof target[method] !== 'function') {
                return null;
            }
            return target[method](data == null ? '' : String(data), param == null ? '' : String(param));
        }
    };
})();
